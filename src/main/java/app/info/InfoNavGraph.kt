/*
 * Registers the stats screen under one route, passing it the back callback, and navigates there.
 */
package app.info

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.graph.StatsScreen

/**
 * The stats screen.
 */
object InfoNavGraph {
    /**
     * Registration and navigation both use this route.
     */
    private const val ROUTE = "info"

    fun addInfoGraph(builder: NavGraphBuilder, back: () -> Unit) =
        builder.composable(ROUTE) { StatsScreen(navigateBack = back) }

    fun navigateToInfo(navController: NavHostController) = navController.navigate(ROUTE)
}
