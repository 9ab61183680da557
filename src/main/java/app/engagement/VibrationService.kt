/*
 * Declares the calls to set up, run, stop and free vibration.
 */
package app.engagement

interface VibrationService {
    fun initialize()

    fun vibrate()

    fun cancel()

    fun release()
}
