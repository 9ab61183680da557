/*
 * Registers the paywall as a navigation destination under one fixed route, and navigates to it by
 * that same route.
 */
package app.shared

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.screenshot.ui.handleBackNavigation

/**
 * The paywall.
 */
object SharedNavGraph {
    private const val ROUTE = "shared"

    fun addSharedGraph(builder: NavGraphBuilder, back: () -> Unit) = builder.composable(ROUTE) {
        // handleBackNavigation and the screen's back arrow both get the same back callback.
        handleBackNavigation(back)
        PaywallScreen(back)
    }

    fun navigateToShared(navController: NavHostController) = navController.navigate(ROUTE)
}
