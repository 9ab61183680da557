/*
 * Shows the Play in-app review dialog on top of the provider's current activity. showAppReview
 * asks the ReviewManager for review info, and when that task completes, onReviewFlowComplete
 * launches the review flow with the returned ReviewInfo. A missing activity or a failed
 * review-info request is logged through the analytics repository instead of shown.
 */
package app.engagement

import android.app.Activity
import android.content.Context
import app.analytics.AnalyticsRepository
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class AppReviewService(
    private val context: Context,
    private val activityProvider: ActivityProvider,
    private val analyticsRepository: AnalyticsRepository,
) : AppReviewGateway {

    private val tag = "AppReviewService"

    override fun showAppReview() {
        // The activity is captured now and reused when the asynchronous request completes.
        val activity = activityProvider.activity
        if (activity == null) {
            analyticsRepository.logError(
                tag,
                "Can't show app review dialog, because activity is null"
            )
            return
        }
        // A new manager is created for each call and passed to the completion handler, so the flow
        // launches from the same instance that produced the ReviewInfo.
        val manager = ReviewManagerFactory.create(context)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            onReviewFlowComplete(manager, activity, task)
        }
    }

    private fun onReviewFlowComplete(
        manager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>
    ) {
        if (task.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            // The launch result is discarded; nothing follows the launched flow.
            flow.addOnCompleteListener(::ignoreReviewResult)
        } else {
            analyticsRepository.logError(tag, "Error while showing dialog")
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreReviewResult(result: Task<Void>) = Unit
}
