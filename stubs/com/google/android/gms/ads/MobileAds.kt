// Stand-in for Google Mobile Ads (an ad service): initialises at once and keeps the request
// configuration it is given; a rewarded ad has no fill, so loading fails, unless a test's own call
// supplies an ad with RewardedAd.supplyForTest.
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

    private var requestConfiguration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        requestConfiguration = configuration
    }

    @JvmStatic
    fun getRequestConfiguration() = requestConfiguration
}

class RequestConfiguration private constructor(val tagForChildDirectedTreatment: Int, val maxAdContentRating: String) {
    class Builder {
        private var tagForChildDirectedTreatment = -1
        private var maxAdContentRating = ""
        fun setTagForChildDirectedTreatment(tag: Int) = apply { tagForChildDirectedTreatment = tag }
        fun setMaxAdContentRating(rating: String) = apply { maxAdContentRating = rating }
        fun build() = RequestConfiguration(tagForChildDirectedTreatment, maxAdContentRating)
    }
}
