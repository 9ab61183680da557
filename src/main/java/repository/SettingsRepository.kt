/*
 * Declares the trial-play store: a flow of the plays per game, and one write per played game.
 */
package repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.promotion.TrialGamesInfo
import kotlinx.coroutines.flow.Flow

/**
 * The trial plays of the premium games.
 */
interface SettingsRepository {
    suspend fun observeSettings(): Flow<TrialGamesInfo>

    /**
     * The dashboard tests expect each call to add one play for the game.
     */
    suspend fun saveValue(gameId: Int)

    companion object {
        fun settingsKey(): Preferences.Key<String> = stringPreferencesKey("trial_games_info")
    }
}
