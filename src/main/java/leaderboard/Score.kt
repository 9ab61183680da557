package leaderboard

/**
 * The player's rank on a leaderboard, or none yet.
 */
sealed interface Score {
    data class Ranked(val value: Long) : Score

    data object Unranked : Score
}
