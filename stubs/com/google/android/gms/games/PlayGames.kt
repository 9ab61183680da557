// Stand-in for Google Play Games Services v2 (a sign-in service): a local player is signed in, the
// submitted scores are kept per leaderboard in memory, and player-centred score loads are answered
// from them; the leaderboard intents go to the activity.
package com.google.android.gms.games

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task

class AuthenticationResult(val isAuthenticated: Boolean)

class GamesSignInClient internal constructor() {
    val isAuthenticated: Task<AuthenticationResult> get() = Task.success(AuthenticationResult(PlayGames.signedIn))

    /**
     * Sign-in succeeds at once, with no prompt and no way to fail, unlike Play Games, whose
     * sign-in can show a screen and can fail.
     */
    fun signIn(): Task<AuthenticationResult> {
        PlayGames.signedIn = true
        return isAuthenticated
    }
}

interface Player {
    val playerId: String
    val iconImageUri: Uri?
}

class PlayersClient internal constructor() {
    val currentPlayerId: Task<String> get() = currentPlayer.let { if (it.isSuccessful) Task.success(it.result.playerId) else Task.failure(it.exception!!) }

    val currentPlayer: Task<Player>
        get() = if (PlayGames.signedIn) Task.success(PlayGames.localPlayer) else Task.failure(IllegalStateException("Not signed in"))
}

class LeaderboardScore internal constructor(
    val scoreHolder: Player,
    val rawScore: Long,
    val rank: Long,
    val timestampMillis: Long,
)

class LeaderboardScoreBuffer internal constructor(scores: List<LeaderboardScore>) : Iterable<LeaderboardScore> by scores {
    fun release() = Unit
}

class LeaderboardScores internal constructor(val scores: LeaderboardScoreBuffer) {
    fun release() = Unit
}

class AnnotatedData<T> internal constructor(private val data: T?, val isStale: Boolean) {
    fun get(): T? = data
}

class LeaderboardsClient internal constructor() {
    fun submitScore(leaderboardId: String, score: Long) {
        if (PlayGames.signedIn) synchronized(PlayGames.scores) {
            // The latest score replaces the held one even when it is lower, unlike Play Games,
            // which keeps the player's best score on a leaderboard.
            PlayGames.scores[leaderboardId] = score to System.currentTimeMillis()
        }
    }

    val allLeaderboardsIntent: Task<Intent> get() = Task.success(Intent(ACTION_SHOW_LEADERBOARDS))

    fun getLeaderboardIntent(leaderboardId: String): Task<Intent> =
        Task.success(Intent(ACTION_SHOW_LEADERBOARDS).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId))

    // The local player is the only one on every leaderboard, so a held score ranks first.
    fun loadPlayerCenteredScores(
        leaderboardId: String,
        span: Int,
        leaderboardCollection: Int,
        maxResults: Int,
        forceReload: Boolean,
    ): Task<AnnotatedData<LeaderboardScores>> {
        // The span, the collection and forceReload are ignored, and the data is never marked
        // stale.
        val held = synchronized(PlayGames.scores) { PlayGames.scores[leaderboardId] }
        val entries = listOfNotNull(held?.let { (score, time) -> LeaderboardScore(PlayGames.localPlayer, score, 1L, time) })
        return Task.success(AnnotatedData(LeaderboardScores(LeaderboardScoreBuffer(entries.take(maxResults))), false))
    }

    companion object {
        const val ACTION_SHOW_LEADERBOARDS = "com.google.android.gms.games.SHOW_LEADERBOARDS"
        const val EXTRA_LEADERBOARD_ID = "leaderboard_id"
    }
}

object PlayGames {
    // Play Games v2 signs the player in when the app starts.
    internal var signedIn = true
    internal val scores = mutableMapOf<String, Pair<Long, Long>>()
    internal val localPlayer = object : Player {
        override val playerId = "local-player"
        override val iconImageUri: Uri? = Uri.parse("content://com.google.android.gms.games/avatar/local-player")
    }

    @JvmStatic
    fun getGamesSignInClient(activity: Activity) = GamesSignInClient()

    @JvmStatic
    fun getLeaderboardsClient(activity: Activity) = LeaderboardsClient()

    @JvmStatic
    fun getPlayersClient(activity: Activity) = PlayersClient()
}
