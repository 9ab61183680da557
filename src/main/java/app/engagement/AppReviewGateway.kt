/*
 * Abstracts showing the in-app review prompt behind a single call.
 */
package app.engagement

interface AppReviewGateway {
    fun showAppReview()
}
