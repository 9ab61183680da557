package gameservice

import leaderboard.LeaderboardResultDomain

/**
 * Loads the player's own entry of a leaderboard from the game service.
 */
interface PlayerScoreSource {
    suspend fun loadPlayerScore(leaderboardId: String): Result<LeaderboardResultDomain>
}
