package repository

import com.cylavik.minigames.migration.LeaderboardResultDto
import kotlinx.coroutines.flow.Flow

/**
 * The leaderboard results kept on this device.
 */
interface ConfigSource {
    fun saveResult(result: LeaderboardResultDto)

    fun observeResults(): Flow<List<LeaderboardResultDto>>
}
