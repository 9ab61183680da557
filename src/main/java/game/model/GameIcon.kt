/*
 * Game UI mode that shows an image icon, tinted by default.
 */
package game.model

import resources.GameIconImage

data class GameIcon(val icon: GameIconImage, private val applyDefaultTint: Boolean = true) : GameUiMode
