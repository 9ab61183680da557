/*
 * Registers a Compose back handler that sends each system back press to the caller's callback
 * while this composable is in composition.
 */
package app.screenshot.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun handleBackNavigation(
    onBackNavigation: () -> Unit,
) {
    BackHandler {
        runBackNavigation(onBackNavigation)
    }
}

private fun runBackNavigation(onBackNavigation: () -> Unit) {
    onBackNavigation.invoke()
}
