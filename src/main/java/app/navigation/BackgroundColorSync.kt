/*
 * Turns one color callback into three writes: both background halves and the system top bar
 * receive the same color, so a screen repaints the whole backdrop with one call.
 */
package app.navigation

import androidx.compose.runtime.MutableState

import androidx.compose.ui.graphics.Color

internal class BackgroundColorSync(
    private val updateAndroidTopBarColor: (Color) -> Unit,
    private val topBackgroundColor: MutableState<Color>,
    private val bottomBackgroundColor: MutableState<Color>
) : (Color) -> Unit {
    private fun applyColors(color: ULong) {
        topBackgroundColor.value = Color(color)
        bottomBackgroundColor.value = Color(color)
        updateAndroidTopBarColor(Color(color))
    }

    override fun invoke(color: Color) = applyColors(color.value)
}
