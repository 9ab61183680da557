package app.domain.analytics

import app.promotion.AppInstallReferrer

/**
 * What the app reports to its analytics service: actions and events, screen views, errors and the
 * properties of the user.
 */
interface AnalyticsTracker {
    fun trackAction(actionName: String, property: Map<String, Any?>?)

    fun logError(tag: String, message: String)

    fun trackFirstAppOpen(version: String?)

    fun trackEvent(eventName: String)

    fun setUserProperties(properties: Map<*, *>)

    fun trackSimpleEvent(eventName: String)

    fun trackInstallReferrer(appInstallReferrer: AppInstallReferrer)

    fun trackSubscribed(subscribed: Boolean)

    fun trackScreenView(screenName: String, property: Map<String, Any?>?)

    fun trackGameKitAuth(success: Boolean)
}
