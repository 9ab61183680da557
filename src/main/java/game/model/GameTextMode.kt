/*
 * A tile mode that shows a localized label in the given colours.
 */
package game.model

import resources.LocalizedText

data class GameTextMode(val textRes: LocalizedText, val colors: GameInfoColor) : GameUiMode
