/*
 * Declares ad consent checks, consent form display, rewarded ad loading and consent-gated ad
 * setup.
 */
package app.engagement

import kotlinx.coroutines.CoroutineScope

interface AdController {
    fun canRequestAds(): Boolean
    fun showConsentForm()
    fun isPrivacyOptionsRequired(): Boolean
    suspend fun loadAd(): AdResult
    suspend fun showAdWithConsent(scope: CoroutineScope)
}
