package app.usecases

import results.GameScore
import repositories.AppInfoRepository
import repository.GameResultsRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class ReviewEligibilityChecker(
    private val appInfoRepository: AppInfoRepository,
    private val gameResultsRepository: GameResultsRepository,
) {

    /**
     * Counts elapsed whole seconds, truncated; for example, 15.9 seconds counts as 15.
     */
    private fun Instant.timePassed() = (Clock.System.now() - this).inWholeSeconds

    /**
     * reduce throws on an empty list, so this is only called when one or two plays exist.
     */
    private fun List<Instant>.selectLatest(): Instant = reduce { acc, next ->
        if (acc < next) next else acc
    }

    suspend fun isReviewEligible(gameId: Int): Boolean {
        val recentPlays = appInfoRepository.recentPlays()
        // If the flow ends without emitting, or this game has no results, the result is not eligible.
        val gameResults = gameResultsRepository.observeAll().firstOrNull()
            ?.results?.get(gameId) ?: return false
        // Make sure that there's at least one non-lost result
        val hasAbleResult = gameResults.any { it.score !is GameScore.LostScore }
        if (!hasAbleResult) {
            return false
        }

        // For example, with two plays and the latest 61 seconds ago, the result is true; three or
        // more plays always give false.
        return when (recentPlays.size) {
            // Never played
            0 -> true
            // Played once. More than 15 secs needed since the latest play
            1 -> recentPlays.selectLatest().timePassed() > 15
            // Played twice. More than 60 secs needed since the latest play
            2 -> recentPlays.selectLatest().timePassed() > (60L)
            // Over thresholds
            else -> false
        }
    }
}
