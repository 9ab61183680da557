/*
 * Reports the Play install referrer to analytics once per install, with the one-time flag and the
 * sync time kept in DataStore. syncAnalytics checks the flag, starts the referrer connection, sets
 * the analytics key and then writes the flag and the timestamp. The connection is asynchronous, so
 * the referrer data or failure reason reaches AnalyticsRepository later, in the listener callback.
 */
package app.engagement

import android.app.Application
import app.analytics.AnalyticsRepository
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.promotion.AppInstallReferrer
import app.settings.SettingsRepository
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import config.ApiKeys
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class StatsRepository(application: Application, private val analyticsRepository: AnalyticsRepository, private val dataStore: DataStore<Preferences>) : SettingsRepository {
	/**
	 * Built once per repository instance and reused by every connection attempt.
	 */
	private val referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(application).build()
	
	override suspend fun syncAnalytics() {
		// A missing key reads as null, which the == true check treats as not synced.
		if (isAlreadySynced(dataStore)) return
		// Only starts the connection; the tracking happens later, inside
		// onInstallReferrerSetupFinished.
		connectReferrerClient()
		analyticsRepository.apiKey = ApiKeys.GOOGLE_ANALYTICS_KEY
		// Written without waiting for the referrer callback, so later calls return early even if
		// that callback has not run yet.
		markSynced(dataStore)
		saveSyncTime(dataStore)
	}
	
	private fun connectReferrerClient() {
		referrerClient.startConnection(object : InstallReferrerStateListener {
			override fun onInstallReferrerSetupFinished(responseCode: Int) {
				// 0: connected, 1: service unavailable, 2: feature not supported
				when (responseCode) {
					// Reads the referrer details, reports them, then closes the connection, since
					// the data is only needed once.
					0 -> {
						val installReferrer = referrerClient.installReferrer
						val referrer = installReferrer.let {
							AppInstallReferrer(
								campaign = it.installReferrer,
								clickTime = formatTimestamp(it.referrerClickTimestampSeconds),
								serverClickTime = formatTimestamp(it.referrerClickTimestampServerSeconds),
								installBeginTime = formatTimestamp(it.installBeginTimestampSeconds),
								serverInstallBeginTime = formatTimestamp(it.installBeginTimestampServerSeconds),
								instantExperience = it.googlePlayInstantParam,
								installVersion = it.installVersion
							)
						}
						analyticsRepository.trackInstallReferrer(referrer)
						referrerClient.endConnection()
					}
					// Only the failure reason is reported, and every other field of
					// AppInstallReferrer stays at its default.
					1 -> {
						val referrer = AppInstallReferrer(failureReason = "service unavailable")
						analyticsRepository.trackInstallReferrer(referrer)
					}
					// No when branch handles other response codes, so they are ignored without
					// reporting anything.
					2 -> {
						val referrer = AppInstallReferrer(failureReason = "feature not supported")
						analyticsRepository.trackInstallReferrer(referrer)
					}
				}
			}
			
			override fun onInstallReferrerServiceDisconnected() {
				// Nothing to do when the service disconnects
			}
		})
	}
	
	/**
	 * True once the referrer has been synced, so that each install reports it only once.
	 */
	private suspend fun isAlreadySynced(dataStore: DataStore<Preferences>): Boolean =
		dataStore.data.first()[referrerSyncedKey] == true
	
	private suspend fun markSynced(dataStore: DataStore<Preferences>) {
		dataStore.edit { it[referrerSyncedKey] = true }
	}
	
	private suspend fun saveSyncTime(dataStore: DataStore<Preferences>) {
		dataStore.edit { it[referrerSyncTimeKey] = Clock.System.now().toEpochMilliseconds() }
	}
	
	// The referrer's timestamps are in seconds since the epoch.
	private fun formatTimestamp(seconds: Long): String = Instant.fromEpochSeconds(seconds).toString()
	
	/**
	 * The flag and the timestamp use separate keys, so saveSyncTime does not overwrite the flag.
	 */
	private val referrerSyncedKey = booleanPreferencesKey("install_referrer_synced")
	private val referrerSyncTimeKey = longPreferencesKey("install_referrer_sync_time")
}
