package app.detail

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.screenshot.ui.handleBackNavigation

/**
 * The detail route. No screen of the app fills it yet; back leaves it.
 */
object DetailNavGraph {
    private const val ROUTE = "detail"

    fun addDetailGraph(builder: NavGraphBuilder, back: () -> Unit) =
        builder.composable(ROUTE) { handleBackNavigation(back) }

    fun navigateToDetail(navController: NavHostController) = navController.navigate(ROUTE)
}
