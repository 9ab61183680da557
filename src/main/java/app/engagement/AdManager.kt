/*
 * Implements ad consent and rewarded ads on the Google Mobile Ads and User Messaging Platform
 * SDKs, always working against the activity the provider currently holds. showAdWithConsent
 * refreshes consent, shows the consent form when required and initializes the Mobile Ads SDK,
 * while loadAd loads a rewarded ad and shows it as soon as it arrives. Both suspend until their
 * SDK callbacks finish. A single shared flag ensures MobileAds.initialize is called at most once
 * per instance. Every public method does nothing or reports a negative result when no activity is
 * available.
 */
package app.engagement

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import android.app.Activity
import co.touchlab.kermit.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class AdManager(
    private val activityProvider: ActivityProvider,
) : AdController {

    private val tag = "AdService"

    private val adUnitId = "YOUR_AD_UNIT_ID"

    /**
     * Set by the first initializeAds call before the SDK finishes initializing, so later calls
     * skip initialization at once, even while the first is still pending.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * False both when there is no activity and when consent does not allow requests, because the
     * null-safe chain is compared against true.
     */
    override fun canRequestAds() = activityProvider.activity
        ?.let { UserMessagingPlatform.getConsentInformation(it) }?.canRequestAds() == true

    /**
     * Opens the privacy options form so the user can change an earlier choice; any form error is
     * discarded, and nothing happens without an activity.
     */
    override fun showConsentForm() {
        activityProvider.activity?.let {
            UserMessagingPlatform.showPrivacyOptionsForm(it) { formError ->
                ignoreConsentError(formError)
            }
        }
    }

    /**
     * Reports whether the consent SDK says privacy options must be offered; a missing activity
     * yields false.
     */
    override fun isPrivacyOptionsRequired() = activityProvider.activity
        ?.let { UserMessagingPlatform.getConsentInformation(it) }
        ?.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Suspends until the whole ad flow ends. It returns Failed with no activity, when consent
     * forbids requests, when loading fails or when showing fails. Otherwise it returns Rewarded if
     * the reward callback ran before dismissal, and Shown if not.
     */
    override suspend fun loadAd(): AdResult =
        suspendCancellableCoroutine { continuation ->
            val activity = activityProvider.activity

            if (activity == null) {
                continuation.resume(AdResult.Failed)
                return@suspendCancellableCoroutine
            } else {
                val canRequestAds = UserMessagingPlatform.getConsentInformation(activity)
                    .canRequestAds()
                if (canRequestAds.not()) {
                    continuation.resume(AdResult.Failed)
                    return@suspendCancellableCoroutine
                }
            }

            RewardedAd.load(
                activity,
                adUnitId,
                AdRequest.Builder().build(),
                object : RewardedAdLoadCallback() {
                    // A per-load flag shared by the reward listener, which sets it, and the
                    // dismissal callback, which reads it to pick the result.
                    private var rewardEarned = false

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Logger.e(tag, null) { adError.toString() }
                        continuation.resume(AdResult.Failed)
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        Logger.e(tag, null) { "Ad was loaded." }
                        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                Logger.e(tag, null) { "Ad was clicked." }
                            }

                            override fun onAdDismissedFullScreenContent() {
                                Logger.e(tag, null) { "Ad dismissed fullscreen content." }
                                continuation.resume(if (rewardEarned) AdResult.Rewarded else AdResult.Shown)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Logger.e(tag, null) { "Ad failed to show fullscreen content." }
                                continuation.resume(AdResult.Failed)
                            }

                            override fun onAdImpression() {
                                Logger.e(tag, null) { "Ad recorded an impression." }
                            }

                            override fun onAdShowedFullScreenContent() {
                                Logger.e(tag, null) { "Ad showed fullscreen content." }
                            }
                        }
                        // Shows with the activity captured before loading; the lambda only records
                        // that the reward was earned, and the dismissal callback later delivers
                        // the result.
                        ad.show(activity) {
                            rewardEarned = true
                            Logger.e(tag, null) { "User earned the reward." }
                        }
                    }
                },
            )
        }

    /**
     * Resumes with Unit in every outcome, including a missing activity or a consent error, so
     * callers cannot tell whether ads were initialized.
     */
    override suspend fun showAdWithConsent(scope: CoroutineScope): Unit =
        suspendCancellableCoroutine { continuation ->
            val activity = activityProvider.activity

            if (activity == null) {
                continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            // This global request configuration is applied before initialization and consent
            // handling, so later ad requests carry these child-directed and content-rating
            // settings.
            MobileAds.setRequestConfiguration(
                RequestConfiguration.Builder()
                    .setTagForChildDirectedTreatment(1)
                    .setMaxAdContentRating("G")
                    .build()
            )

            // initializeAds suspends, so when consent already allows requests the SDK is
            // initialized before the consent info update even starts.
            scope.launch {
                if (canRequestAds()) {
                    initializeAds(activity)
                }
                UserMessagingPlatform.getConsentInformation(activity)
                    .requestConsentInfoUpdate(
                        activity,
                        ConsentRequestParameters.Builder().build(),
                        {
                            // The form callback's error is not inspected. Initialization runs once
                            // the form closes or is skipped, and the flag makes it a no-op if the
                            // earlier step already initialized.
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                                scope.launch {
                                    initializeAds(activity)
                                    continuation.resume(Unit)
                                }
                            }
                        },
                        { requestConsentError ->
                            // Consent gathering failed.
                            Logger.e(tag, null) { "requestConsentError is: $requestConsentError" }
                            // On this path the SDK is not initialized here; it is only initialized
                            // if the earlier canRequestAds check already did so.
                            continuation.resume(Unit)
                        },
                    )
            }
        }

    /**
     * Bridges the callback-based MobileAds.initialize into a suspend call, which resumes when the
     * initialization callback fires.
     */
    private suspend fun initializeAds(activity: Activity): Unit =
        suspendCancellableCoroutine { continuation ->
            if (initialized.getAndSet(true)) {
                continuation.resume(Unit)
            } else {
                MobileAds.initialize(activity) {
                    continuation.resume(Unit)
                }
            }
        }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreConsentError(formError: FormError?) = Unit
}
