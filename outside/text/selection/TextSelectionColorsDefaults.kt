/*
 * Default selection colors: the handle uses a fixed opaque color and the background uses that same
 * color at 0.4 alpha, exposed through a composition local.
 */
package text.selection

import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

internal val LocalSelectionColorsDefault = compositionLocalOf { DefaultSelectionColors }

private val defaultHandleColor: Color = Color(0xFF4286F4)

internal val DefaultSelectionColors = SelectionColors(
    selectionHandleColor = defaultHandleColor,
    selectionBackgroundColor = defaultHandleColor.copy(
        alpha = 0.4f
    )
)
