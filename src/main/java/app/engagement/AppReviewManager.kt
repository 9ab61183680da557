package app.engagement

import app.usecases.AppReviewUseCase
import app.usecases.ReviewEligibilityChecker
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class AppReviewManager(
    private val shouldRequestAppReviewUseCase: ReviewEligibilityChecker,
    private val appReviewRequestedUseCase: AppReviewUseCase,
    private val appReviewService: AppReviewGateway
) {
    fun requestAppReview() {
        appReviewService.showAppReview()
        // Blocks the calling thread until the request has been recorded.
        runBlocking { appReviewRequestedUseCase.requestAppReview() }
    }

    /**
     * Ineligible calls return at once without waiting. Otherwise the request is recorded after the
     * prompt has been asked for.
     */
    suspend fun requestReviewIfEligible(requestAppOpenCount: Int, requestDelayMs: Long) {
        val shouldReview = shouldRequestAppReviewUseCase.isReviewEligible(requestAppOpenCount)

        if (shouldReview.not()) {
            return
        }

        delay(requestDelayMs)

        appReviewService.showAppReview()
        appReviewRequestedUseCase.requestAppReview()
    }
}
