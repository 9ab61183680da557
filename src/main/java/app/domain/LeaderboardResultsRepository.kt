package app.domain

import game.model.Item
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import leaderboard.CellInfo

/**
 * The player's leaderboard entries: one game's entry loaded on demand, or all stored entries.
 */
interface LeaderboardResultsRepository {
    suspend fun loadLeaderboardResult(item: Item, refresh: Boolean): CellInfo?

    suspend fun syncResults(scope: CoroutineScope): Flow<List<CellInfo>>
}
