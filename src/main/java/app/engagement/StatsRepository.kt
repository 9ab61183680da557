package app.engagement

import android.app.Application
import app.analytics.AnalyticsRepository
import app.config.ApiKeys
import app.promotion.AppInstallReferrer
import app.settings.SettingsRepository
import g1.h_2
import w2.a_2
import w2.c_2

class StatsRepository(application: Application, private val analyticsRepository: AnalyticsRepository, private val dataStore: h_2) : SettingsRepository {
	/**
	 * Built once per repository instance and reused on every sync.
	 */
	private val billingClient: a_2 = a_2.c(application).a()
	
	override suspend fun syncAnalytics() {
		if (isSyncNeeded(dataStore)) return
		registerBillingListener()
		analyticsRepository.apiKey = ApiKeys.GOOGLE_ANALYTICS_KEY
		saveSnapshot(dataStore)
		uploadStats(dataStore)
	}
	
	private fun registerBillingListener() {
		billingClient.d(object : c_2 {
			// Codes other than 0, 1 and 2 fall through and log nothing.
			override fun a(responseCode: Int) {
				// 0: connected, 1: service unavailable, 2: feature not supported
				when (responseCode) {
					0 -> {
						val installReferrer = billingClient.b()
						val referrer = installReferrer.let {
							// The four time values go through formatTimestamp; campaign,
							// instantExperience and installVersion are passed as read.
							AppInstallReferrer(
								campaign = it.d(),
								clickTime = formatTimestamp(it.f()),
								serverClickTime = formatTimestamp(it.g()),
								installBeginTime = formatTimestamp(it.b()),
								serverInstallBeginTime = formatTimestamp(it.c()),
								instantExperience = it.a(),
								installVersion = it.e()
							)
						}
						analyticsRepository.logInstallReferrer(referrer)
						// Runs only on code 0, after the referrer has been logged; codes 1 and 2
						// never reach it.
						billingClient.a()
					}
					1 -> {
						val referrer = AppInstallReferrer(failureReason = "service unavailable")
						analyticsRepository.logInstallReferrer(referrer)
					}
					2 -> {
						val referrer = AppInstallReferrer(failureReason = "feature not supported")
						analyticsRepository.logInstallReferrer(referrer)
					}
				}
			}
			
			override fun b() {
				// Nothing to do when the service disconnects
			}
		})
	}
}
