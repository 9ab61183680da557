package app.navigation

import P.Composable

import app.theme.AppTheme
import app.ui.AppSurface
import app.viewmodel.ViewModelLoader

import h0.Color

import v1.rememberNavController

internal object AppContent {
    // Shows the navigation host, starting at the dashboard, inside the app theme.
    @Composable
    fun renderAppContent() {
        // Remembered here and handed to AppNavHost, which uses it for the back-stack color reset
        // and all navigation callbacks.
        val navController = rememberNavController()
        ViewModelLoader.load(NavigationViewModel::class)
        AppTheme { updateAndroidTopBarColor: (Color) -> Unit ->
            AppSurface {
                AppNavHost(navController, Destination.Dashboard.route, updateAndroidTopBarColor)
            }
        }
    }
}
