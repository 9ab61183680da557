package app.screenshot.ui

import app.analytics.AnalyticsRepository
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.compose.koinInject

// Tracks screen views

// Composable that logs a screen view once
@Composable
fun trackScreen(screenName: String, extraParams: Map<String, Any>? = null) {
    val analytics = provideTracker()
    // Keyed on Unit, so this logs once per entry into composition; later changes to screenName or
    // extraParams are not logged.
    LaunchedEffect(Unit) {
        analytics.trackScreenView(screenName, extraParams)
    }
}

// Helper to provide Analytics using Koin
@Composable
fun provideTracker(): AnalyticsRepository = koinInject()
