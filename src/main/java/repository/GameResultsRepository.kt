package repository

import kotlinx.coroutines.flow.Flow
import results.GameResult
import results.GameResultToAdd
import results.ResultsByGame

/**
 * The results of the games played on this device.
 */
interface GameResultsRepository {
    fun saveResult(result: GameResultToAdd)

    fun findByGameId(gameId: Int): List<GameResult>

    fun observeAll(): Flow<ResultsByGame>
}
