/*
 * A function object that writes the given color into the bottom background half only, leaving the
 * top half and system bar untouched.
 */
package app.navigation

import androidx.compose.runtime.MutableState

import androidx.compose.ui.graphics.Color

internal class BottomBarColorSync(
    private val bottomBackgroundColor: MutableState<Color>
) : (Color) -> Unit {
    private fun applyBottomColor(color: ULong) {
        bottomBackgroundColor.value = Color(color)
    }

    override fun invoke(color: Color) = applyBottomColor(color.value)
}
