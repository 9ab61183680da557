/*
 * Implements AnalyticsTracker by forwarding every call to one Mixpanel client built from the
 * application. Each method either sends an event through track or trackMap, or registers super
 * properties that Mixpanel attaches to later events. The install referrer is sent as an event and
 * also recorded with the register-once variant, so the first campaign and install version stick.
 * Screen views go through trackAction, and a clashing "name" key is reported through logError.
 */
package app.analytics

import android.app.Application
import app.domain.analytics.AnalyticsTracker
import app.promotion.AppInstallReferrer
import org.json.JSONObject
import com.mixpanel.android.mpmetrics.MixpanelAPI

class AnalyticsRepository(application: Application) : AnalyticsTracker {
    private val repositoryTag = "analyticsRepository"
    private val client = MixpanelAPI.getInstance(application, "YOUR_PROJECT_TOKEN", true)

    // The key of the analytics property, set once the install referrer is synced.
    var apiKey: String? = null

    /**
     * A null map sends a bare event, while an empty map still goes through trackMap.
     */
    override fun trackAction(actionName: String, property: Map<String, Any?>?) {
        if (property != null) {
            client.trackMap(actionName, property)
        } else {
            client.track(actionName)
        }
    }

    /**
     * Errors are sent as an ordinary "Error" event with tag and message as its properties.
     */
    override fun logError(tag: String, message: String) {
        val property = mapOf("tag" to tag, "message" to message)
        client.trackMap("Error", property)
    }

    /**
     * registerSuperPropertiesMap overwrites, so each call replaces the stored version.
     */
    override fun trackFirstAppOpen(version: String?) {
        client.registerSuperPropertiesMap(mapOf("first app open version" to version))
    }

    override fun trackEvent(eventName: String) {
        client.track(eventName)
    }

    override fun setUserProperties(properties: Map<*, *>) {
        // Keys become strings via toString, so two keys with the same text collapse into one
        // entry.
        client.registerSuperPropertiesMap(properties.mapKeys { it.key.toString() })
    }

    override fun trackSimpleEvent(eventName: String) {
        client.track(eventName)
    }

    override fun trackInstallReferrer(appInstallReferrer: AppInstallReferrer) {
        val details = JSONObject()
        details.put("campaign", appInstallReferrer.campaign)
        details.put("clickTime", appInstallReferrer.clickTime)
        details.put("serverClickTime", appInstallReferrer.serverClickTime)
        details.put("installBeginTime", appInstallReferrer.installBeginTime)
        details.put("serverInstallBeginTime", appInstallReferrer.serverInstallBeginTime)
        details.put("instantExperience", appInstallReferrer.instantExperience)
        details.put("installVersion", appInstallReferrer.installVersion)
        details.put("failureReason", appInstallReferrer.failureReason)

        client.track("Install Referrer", details)
        // The once variant keeps any value already registered, so later referrer calls leave
        // campaign and first install version unchanged.
        client.registerSuperPropertiesOnceMap(mapOf("campaign" to appInstallReferrer.campaign))
        client.registerSuperPropertiesOnceMap(mapOf("first install version" to appInstallReferrer.installVersion))
    }

    override fun trackSubscribed(subscribed: Boolean) {
        // Stored as the text "true" or "false", unlike the boolean registered for game kit auth.
        client.registerSuperPropertiesMap(mapOf("subscribed" to subscribed.toString()))
    }

    override fun trackScreenView(
        screenName: String,
        property: Map<String, Any?>?,
    ) {
        // Example: screen "Settings" with {"name": "Home", "x": 1} logs this error, then tracks
        // {"name": "Settings", "x": 1}.
        if (property?.any { it.key == "name" } == true) {
            logError(repositoryTag, "Double 'name' property when tracking screen view")
        }
        // The screen name takes precedence over a "name" entry in the given properties
        val screenProperty = property?.plus("name" to screenName) ?: mapOf("name" to screenName)
        trackAction("Screen View", screenProperty)
    }

    override fun trackGameKitAuth(success: Boolean) {
        val p = mapOf("game kit auth" to success)
        client.registerSuperPropertiesMap(p)
    }
}
