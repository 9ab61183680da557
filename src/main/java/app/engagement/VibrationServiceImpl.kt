/*
 * Wraps the device vibrator: initialize looks it up, vibrate plays a short pulse, and release
 * drops it. initialize must run first; until then, and after release, vibrate only logs an error.
 */
package app.engagement

import app.domain.analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

class VibrationServiceImpl(
    private val context: Application,
    private val analyticsRepository: AnalyticsTracker,
) : VibrationService {

    private var vibrator: Vibrator? = null
    private val tag = "VibrationsServiceImpl"

    override fun initialize() {
        // API 31 and above use VibratorManager's default vibrator, while older versions use the
        // deprecated vibrator service.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun vibrate() {
        // A single 100 ms pulse at the device's default amplitude.
        val effect = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator?.vibrate(effect) ?: analyticsRepository.logError(tag, "Vibrator has not been initialized")
    }

    override fun cancel() {
        vibrator?.cancel()
    }

    override fun release() {
        cancel()
        vibrator?.cancel()
        vibrator = null
    }
}
