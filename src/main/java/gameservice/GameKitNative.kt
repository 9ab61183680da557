/*
 * Platform side of the game service: the suspending calls report success or failure as a Result,
 * while checkAuthentication reports through callbacks.
 */
package gameservice

import androidx.compose.ui.graphics.ImageBitmap

/**
 * The platform's game service, called by GameKitService.
 */
interface GameKitNative {
    suspend fun submitScore(leaderboardId: String, score: Long): Result<Unit>

    suspend fun loadPlayerAvatar(): Result<ImageBitmap?>

    suspend fun signIn(): Result<Unit>

    fun checkAuthentication(isAuthenticated: (Boolean) -> Unit, onError: (Exception) -> Unit)

    fun showLeaderboard(leaderboardId: String?)
}
