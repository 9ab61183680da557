/*
 * Keeps a list of instants in the preferences store as one comma-separated string of epoch
 * milliseconds; loadAppInfo appends the current time, and recentPlays reads the stored list back,
 * both parsing it through reviewRequests.
 */
package repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * The times the app asked for a review, kept in the preferences store.
 */
class AppInfoRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Records that a review is asked for now.
     */
    suspend fun loadAppInfo() {
        // Reading and writing in one edit block appends to the latest stored value, so "1000"
        // becomes "1000,<now in millis>".
        dataStore.edit { preferences ->
            preferences[reviewRequestsKey] = (preferences.reviewRequests() + Clock.System.now())
                .joinToString(",") { it.toEpochMilliseconds().toString() }
        }
    }

    suspend fun recentPlays(): List<Instant> = dataStore.data.first().reviewRequests()

    private fun Preferences.reviewRequests(): List<Instant> =
        this[reviewRequestsKey]?.split(",")?.filter { it.isNotEmpty() }
            ?.map { Instant.fromEpochMilliseconds(it.toLong()) }
            .orEmpty()

    private val reviewRequestsKey = stringPreferencesKey("review_requests")
}
