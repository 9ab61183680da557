/*
 * Forwards a start press to onClick at once, ignoring the position.
 */
package app.finished

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

internal suspend fun PressGestureScope.onStart(
    position: Offset,
    onClick: () -> Unit
) {
    onClick()
}
