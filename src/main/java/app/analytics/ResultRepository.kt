/*
 * Saves game results to Realm, finds them by game id and streams all stored results grouped by
 * game. observeAll chains two flows: the first turns each Realm query update into domain results
 * keyed by gameId, and the second reports per-game counts to the analytics tracker before passing
 * each value on unchanged.
 */
package app.analytics

import app.scoreboard.toDomain
import app.scoreboard.toDto
import data.store.models.GameResultDto
import results.GameResult
import results.GameResultToAdd
import results.ResultsByGame
import io.realm.kotlin.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.domain.analytics.AnalyticsTracker
import repository.GameResultsRepository

internal class ResultRepository(
    private val realm: Realm,
    private val analyticsRepository: AnalyticsTracker,
) : GameResultsRepository {
    override fun saveResult(result: GameResultToAdd) {
        realm.writeBlocking {
            copyToRealm(result.toDto())
        }
    }

    /**
     * The id is bound as query argument $0; if nothing matches, an empty list is returned.
     */
    override fun findByGameId(gameId: Int): List<GameResult> = realm.query(GameResultDto::class, "gameId == $0", gameId).find().map(GameResultDto::toDomain)

    override fun observeAll(): Flow<ResultsByGame> =
        realm.query(
            GameResultDto::class,
            "TRUEPREDICATE",
        ).asFlow()
            .let { changes ->
                flow {
                    changes.collect {
                        // Each update carries the full current result list, so the whole grouping
                        // is rebuilt, and games without results have no key.
                        emit(
                            ResultsByGame(
                                results =
                                    it
                                        .list
                                        .map(
                                            GameResultDto::toDomain,
                                        ).groupBy { result -> result.gameId },
                            ),
                        )
                    }
                }
            }
            // Reports the number of results per game on every emission
            .let { resultsByGame ->
                flow {
                    resultsByGame.collect {
                        // For example, {3: [a, b], 7: [c]} reports {3 → 2, 7 → 1}, before the
                        // value is emitted.
                        analyticsRepository.setUserProperties(it.results.map { (gameId, results) -> gameId to results.size }.toMap())
                        emit(it)
                    }
                }
            }
}
