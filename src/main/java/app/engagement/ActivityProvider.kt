package app.engagement

import android.app.Activity

/**
 * Holds the activity that is shown now; the services that need one read it when they run.
 */
object ActivityProvider {
    var activity: Activity? = null
}
