/*
 * Draws a circular spinner whose stroke width scales with its size.
 */
package app.indicators

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A small spinner for a value that is still loading.
 */
@Composable
fun PendingIndicator(
    modifier: Modifier = Modifier,
    size: Dp,
    color: Color = LocalContentColor.current,
) {
    // The stroke is an eighth of the size, so a 24.dp spinner gets a 3.dp stroke.
    CircularProgressIndicator(modifier = modifier.size(size), color = color, strokeWidth = size / 8)
}
