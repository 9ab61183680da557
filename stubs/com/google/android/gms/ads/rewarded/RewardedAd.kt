// Stand-in for Google Mobile Ads' rewarded ads (see com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads.rewarded

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class RewardItem(val type: String, val amount: Int)

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

/** A supplied ad shows at once: it rewards the user when told to, then is dismissed. */
class RewardedAd(private val rewards: Boolean) {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        fullScreenContentCallback?.onAdShowedFullScreenContent()
        fullScreenContentCallback?.onAdImpression()
        if (rewards) listener.onUserEarnedReward(RewardItem("reward", 1))
        fullScreenContentCallback?.onAdDismissedFullScreenContent()
    }

    companion object {
        private var supplied: RewardedAd? = null

        /** A test's own call: the next load gets this ad instead of no fill. */
        fun supplyForTest(ad: RewardedAd) {
            supplied = ad
        }

        @JvmStatic
        fun load(activity: Activity, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) {
            val ad = supplied.also { supplied = null }
            if (ad != null) callback.onAdLoaded(ad) else callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        }
    }
}
