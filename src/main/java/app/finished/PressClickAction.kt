/*
 * Forwards a press to onClick at once, ignoring the press position.
 */
package app.finished

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.onPress(
    position: Offset,
    onClick: () -> Unit
) {
    onClick()
}
