package leaderboard

import kotlinx.datetime.Instant

/**
 * The player's score as the leaderboard service reported it.
 */
data class LeaderboardResultDomain(
    val time: Instant?,
    val leaderboardId: String,
    val playerResult: Long?,
    val score: Score?,
)
