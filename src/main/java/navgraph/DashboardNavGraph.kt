/*
 * Registers the dashboard destination under Screen.Dashboard.route and passes the caller's
 * navigation callbacks straight into DashboardScreen, so the graph owner decides where each one
 * leads.
 */
package navgraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.dashboard.DashboardScreen
import navigation.Screen

fun NavGraphBuilder.addDashboardGraph(
    navigateToSettings: () -> Unit,
    navigateToStats: () -> Unit,
    navigateToPaywall: () -> Unit,
    navigateToGame: (Int) -> Unit,
) {
    composable(Screen.Dashboard.route) {
        DashboardScreen(
            navigateToSettings = navigateToSettings,
            navigateToStats = navigateToStats,
            navigateToPaywall = navigateToPaywall,
            navigateToGame = navigateToGame,
        )
    }
}
