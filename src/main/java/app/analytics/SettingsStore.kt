/*
 * Keeps TrialGamesInfo as a single JSON string under the settings key of a preferences DataStore.
 * observeSettings decodes each stored value and treats a missing key as empty settings. saveValue
 * reads the current value once, records a play for the game and writes the re-encoded JSON back.
 */
package app.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.promotion.TrialGamesInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import repository.SettingsRepository

internal class SettingsStore(
    private val dataStore: DataStore<Preferences>,
) : SettingsRepository {
    private fun dataFlow(): Flow<String?> =
        flow {
            // Emits on every DataStore update, including changes to other keys, so the same value
            // can repeat.
            dataStore.data.collect {
                emit(it[SettingsRepository.settingsKey()])
            }
        }

    private suspend fun writeValue(value: String) {
        dataStore.edit {
            it[SettingsRepository.settingsKey()] = value
        }
    }

    override suspend fun observeSettings(): Flow<TrialGamesInfo> =
        flow {
            dataFlow().collect {
                val serialized = it
                // Nothing stored yet: start from empty settings
                val settings =
                    if (serialized == null) {
                        TrialGamesInfo(emptyList())
                    } else {
                        Json.decodeFromString(TrialGamesInfo.serializer(), serialized)
                    }
                emit(settings)
            }
        }

    override suspend fun saveValue(gameId: Int) {
        // first() reads only the current snapshot and then stops collecting.
        val value = dataFlow().first()
        val settings = if (value == null) TrialGamesInfo(emptyList()) else Json.decodeFromString(TrialGamesInfo.serializer(), value)
        settings.recordPlay(gameId)
        writeValue(Json.encodeToString(TrialGamesInfo.serializer(), settings))
    }
}
