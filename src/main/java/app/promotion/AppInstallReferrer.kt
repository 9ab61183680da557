/*
 * Install referrer details; every field defaults to null, and times are held as strings.
 */
package app.promotion

data class AppInstallReferrer(
    val campaign: String? = null,
    val clickTime: String? = null,
    val serverClickTime: String? = null,
    val installBeginTime: String? = null,
    val serverInstallBeginTime: String? = null,
    val instantExperience: Boolean? = null,
    val installVersion: String? = null,
    val failureReason: String? = null,
)
