/*
 * Loads the current player's entry from a Play Games leaderboard and converts it into a
 * LeaderboardResultDomain. It blocks on Play Games tasks on the IO dispatcher. Any exception,
 * including a missing activity, comes back as a failed Result instead of being thrown.
 */
package app.engagement

import com.google.android.gms.games.LeaderboardsClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayersClient
import com.google.android.gms.tasks.Tasks
import gameservice.PlayerScoreSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import leaderboard.LeaderboardResultDomain
import leaderboard.Score

class PlayGamesScoreSource(
    private val activityProvider: ActivityProvider
) : PlayerScoreSource {
    override suspend fun loadPlayerScore(leaderboardId: String): Result<LeaderboardResultDomain> {
        return withContext(Dispatchers.IO) {
            try {
                val activity = activityProvider.activity!!
                val playersClient: PlayersClient = PlayGames.getPlayersClient(activity)
                // The player id is fetched first so the loaded entry can be matched against it.
                val currentPlayer = Tasks.await(playersClient.currentPlayerId)
                val leaderboardsClient: LeaderboardsClient = PlayGames.getLeaderboardsClient(activity)
                val leaderboard = Tasks.await(leaderboardsClient.loadPlayerCenteredScores(leaderboardId, 2, 0, 1, true))
                val leaderboardData = leaderboard.get()
                val leaderBoardEntry = leaderboardData?.scores?.firstOrNull()
                // If there is no entry or it belongs to another player, time, player result and
                // score all stay null while the call still succeeds.
                val isLeaderboardEntryFromCurrentPlayer = leaderBoardEntry?.scoreHolder?.playerId == currentPlayer
                val leaderboardScore = leaderBoardEntry?.takeIf { isLeaderboardEntryFromCurrentPlayer }
                val rawScore = leaderboardScore?.rawScore
                val recordedTime = leaderboardScore?.timestampMillis?.let { Instant.fromEpochMilliseconds(it) }
                val entryScore = leaderboardScore?.let { score ->
                    when (val entryValue = score.rank) {
                        -1L -> Score.Unranked
                        else -> Score.Ranked(entryValue)
                    }
                }
                // Frees the loaded score buffer, which happens only after every needed value has
                // been copied out above.
                leaderboardData?.release()
                Result.success(
                    LeaderboardResultDomain(
                        time = recordedTime,
                        leaderboardId = leaderboardId,
                        playerResult = rawScore,
                        score = entryScore
                    )
                )
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
