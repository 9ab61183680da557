/*
 * A function object that sets the top background half and the system top bar to the same color and
 * leaves the bottom half as it was.
 */
package app.navigation

import androidx.compose.runtime.MutableState

import androidx.compose.ui.graphics.Color

internal class TopBarColorSync(
    private val updateAndroidTopBarColor: (Color) -> Unit,
    private val topBackgroundColor: MutableState<Color>
) : (Color) -> Unit {
    private fun applyTopColor(color: ULong) {
        topBackgroundColor.value = Color(color)
        updateAndroidTopBarColor(Color(color))
    }

    override fun invoke(color: Color) = applyTopColor(color.value)
}
