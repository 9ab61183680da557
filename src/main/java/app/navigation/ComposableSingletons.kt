/*
 * Holds composable lambdas: the app content for AppRoot and an empty Scaffold top bar.
 */
package app.navigation

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val dashboardContent: @Composable () -> Unit = { AppContent.renderAppContent() }
    val placeholderContent: @Composable () -> Unit = { EmptyContent.renderEmpty() }
}
