// Stand-in for Google Mobile Ads (an ad service): initialises at once; a rewarded ad has no fill,
// so loading fails, unless a test's own call supplies an ad with RewardedAd.supplyForTest.
package com.google.android.gms.ads

import android.content.Context

open class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: Any?)
}

object MobileAds {
    var initialized = false
        private set

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        initialized = true
        listener.onInitializationComplete(null)
    }
}

class RequestConfiguration private constructor() {
    class Builder {
        fun setTagForChildDirectedTreatment(tag: Int) = this
        fun setMaxAdContentRating(rating: String) = this
        fun build() = RequestConfiguration()
    }
}
