/*
 * Coordinates in-app review prompts by showing the review dialog through the gateway and then
 * recording the request through the use case. requestReviewIfEligible first checks eligibility for
 * the given game and waits the given delay before prompting. requestAppReview prompts
 * unconditionally.
 */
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
        // runBlocking holds the calling thread until the request is recorded.
        runBlocking { appReviewRequestedUseCase.requestAppReview() }
    }

    suspend fun requestReviewIfEligible(gameId: Int, delayMs: Long) {
        val shouldReview = shouldRequestAppReviewUseCase.isReviewEligible(gameId)

        // Ineligible games return before the delay, so nothing is shown or recorded for them.
        if (shouldReview.not()) {
            return
        }

        delay(delayMs)

        appReviewService.showAppReview()
        appReviewRequestedUseCase.requestAppReview()
    }
}
