// Stand-in for the Mixpanel Android SDK (an analytics server): records the tracked events and the
// registered properties in memory and logs them, with the members the app calls.
package com.mixpanel.android.mpmetrics

import android.content.Context
import android.util.Log
import org.json.JSONObject

class MixpanelAPI private constructor(val token: String) {
    val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    val superProperties = mutableMapOf<String, Any?>()

    fun track(eventName: String) = record(eventName, emptyMap())

    fun track(eventName: String, properties: JSONObject?) =
        record(eventName, properties?.let { json -> json.keys().asSequence().associateWith { json.opt(it) } }.orEmpty())

    fun trackMap(eventName: String, properties: Map<String, Any?>) = record(eventName, properties)

    fun registerSuperPropertiesMap(properties: Map<String, Any?>) {
        superProperties.putAll(properties)
    }

    fun registerSuperPropertiesOnceMap(properties: Map<String, Any?>) {
        properties.forEach { (key, value) -> superProperties.putIfAbsent(key, value) }
    }

    /**
     * Registered super properties are not added to the recorded event, unlike Mixpanel, which
     * sends them with every tracked event.
     */
    private fun record(eventName: String, properties: Map<String, Any?>) {
        synchronized(events) { events += eventName to properties }
        Log.i("MixpanelAPI", "$eventName $properties")
    }

    companion object {
        private val instances = mutableMapOf<String, MixpanelAPI>()

        @JvmStatic
        fun getInstance(context: Context, token: String, trackAutomaticEvents: Boolean): MixpanelAPI =
            synchronized(instances) { instances.getOrPut(token) { MixpanelAPI(token) } }
    }
}
