/*
 * Builds the root UI: it creates a navigation controller, loads NavigationViewModel through
 * ViewModelLoader, then wraps AppNavHost in AppTheme and AppSurface, passing the theme's top-bar
 * color callback down to the nav host.
 */
package app.navigation

import androidx.compose.runtime.Composable

import app.theme.AppTheme
import app.ui.AppSurface
import app.viewmodel.ViewModelLoader

import androidx.compose.ui.graphics.Color

import androidx.navigation.compose.rememberNavController
import navigation.Screen

internal object AppContent {
    // Shows the navigation host, starting at the dashboard, inside the app theme.
    @Composable
    fun renderAppContent() {
        val navController = rememberNavController()
        ViewModelLoader.load(NavigationViewModel::class)
        AppTheme { updateAndroidTopBarColor: (Color) -> Unit ->
            AppSurface {
                AppNavHost(navController, Screen.Dashboard.route, updateAndroidTopBarColor)
            }
        }
    }
}
