package app.settings

/**
 * Reports the app's install to analytics once.
 */
interface SettingsRepository {
    suspend fun syncAnalytics()
}
