package app.usecases

import app.domain.analytics.AnalyticsTracker
import repositories.AppInfoRepository

class AppReviewUseCase(
    private val analyticsRepository: AnalyticsTracker,
    private val appInfoRepository: AppInfoRepository,
) {

    /**
     * Loads the app info and then logs the review request as an analytics event.
     */
    suspend fun requestAppReview() {
        // The app info load is awaited before the analytics event is logged.
        appInfoRepository.loadAppInfo()

        analyticsRepository.trackEvent("App Review Requested")
    }
}
