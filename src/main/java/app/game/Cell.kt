/*
 * Pairs a board position with its shown color; a null color leaves the cell uncolored.
 */
package app.game

import androidx.compose.ui.graphics.Color

data class Cell(
	val index: Int,
	val color: Color?
)
