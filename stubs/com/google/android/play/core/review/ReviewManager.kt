// Stand-in for Play In-App Review: the review flow completes at once and records that it was shown.
package com.google.android.play.core.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task

class ReviewInfo internal constructor()

class ReviewManager internal constructor() {
    fun requestReviewFlow(): Task<ReviewInfo> = Task.success(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
        synchronized(shownTo) { shownTo += activity }
        return Task.success(null)
    }

    companion object {
        /** The activities the review flow was shown over, oldest first. */
        val shownTo = mutableListOf<Activity>()
    }
}

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context) = ReviewManager()
}
