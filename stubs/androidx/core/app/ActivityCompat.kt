// Stand-in for androidx.core's ActivityCompat (not served here): hands the request to the activity.
package androidx.core.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle

object ActivityCompat {
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int, options: Bundle?) =
        activity.startActivityForResult(intent, requestCode, options)
}
