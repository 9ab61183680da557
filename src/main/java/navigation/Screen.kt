package navigation

/**
 * The app's first screen and its route.
 */
sealed class Screen(val route: String) {
    data object Dashboard : Screen("dashboard")
}
