package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of a rank that went up or down.
 */
object ScoreColors {
    @Composable
    fun positive(): Color = Color(0xFF2E7D32)

    @Composable
    fun negative(): Color = Color(0xFFC62828)
}
