/*
 * Pairs a Compose container color with its content color.
 */
package game.model

import androidx.compose.ui.graphics.Color

data class GameInfoColor(val containerColor: Color, val contentColor: Color)
