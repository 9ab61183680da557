package app.list

import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.screenshot.ui.handleBackNavigation
import app.settings.SettingsScreen

/**
 * The settings, with a way back. Detail and the paywall are reachable from here, though the
 * settings show no entry for them yet.
 */
object ListNavGraph {
    private const val ROUTE = "list"

    fun addListGraph(
        builder: NavGraphBuilder,
        back: () -> Unit,
        navigateToDetail: () -> Unit,
        navigateToShared: () -> Unit,
    ) = builder.composable(ROUTE) {
        handleBackNavigation(back)
        Column {
            IconButton(onClick = back) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            SettingsScreen()
        }
    }

    fun navigateToList(navController: NavHostController) = navController.navigate(ROUTE)
}
