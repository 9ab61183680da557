package app.engagement

import android.content.Intent
import android.net.Uri

/**
 * Opens the store's subscriptions page over the current activity; there is nothing to open
 * without one.
 */
class PurchaseManagementImpl(
    private val activityProvider: ActivityProvider,
) : PurchaseManagement {
    override fun isAvailable() = activityProvider.activity != null

    override fun open() {
        activityProvider.activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SUBSCRIPTIONS_URL)))
    }

    private companion object {
        const val SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions"
    }
}
