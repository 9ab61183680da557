// Stand-in for the Play Install Referrer library (a store service): the connection answers
// FEATURE_NOT_SUPPORTED, as on a device without the Play Store, unless a test's own call sets
// another answer.
package com.android.installreferrer.api

import android.content.Context

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val googlePlayInstantParam: Boolean,
    val installVersion: String?,
)

class InstallReferrerClient private constructor() {
    object InstallReferrerResponse {
        const val OK = 0
        const val SERVICE_UNAVAILABLE = 1
        const val FEATURE_NOT_SUPPORTED = 2
    }

    fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(response)

    val installReferrer: ReferrerDetails get() = checkNotNull(details) { "Not connected" }

    fun endConnection() = Unit

    class Builder internal constructor() {
        fun build() = InstallReferrerClient()
    }

    companion object {
        private var response = InstallReferrerResponse.FEATURE_NOT_SUPPORTED
        private var details: ReferrerDetails? = null

        /** A test's own call: the answer of the next connections. */
        fun respondForTest(responseCode: Int, referrer: ReferrerDetails?) {
            response = responseCode
            details = referrer
        }

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
