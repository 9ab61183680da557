package gameservice

import app.promotion.LeaderBoardId
import game.model.Item
import kotlinx.coroutines.flow.Flow
import results.GameScore

/**
 * The game service: sign-in state, scores for the leaderboards, and the leaderboard screen.
 */
interface GameKitService {
    suspend fun initialize()

    suspend fun submitScore(item: Item, score: GameScore): Result<Unit>

    suspend fun observeState(): Flow<Player>

    fun showLeaderboard(leaderBoardId: LeaderBoardId? = null)
}
