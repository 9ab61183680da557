package text.selection

import androidx.compose.ui.graphics.Color

/**
 * Data class representing the colors to be used for text selection.
 *
 * @property selectionHandleColor the color for the selection anchor handles
 * @property selectionBackgroundColor the background color of the selection.
 */
data class SelectionColors(
    val selectionHandleColor: Color,
    val selectionBackgroundColor: Color
)
