/*
 * Bridges a native game-services layer to a shared Player state. Authentication callbacks update a
 * MutableStateFlow, and its isAuthenticated flag gates both score submission and avatar loading.
 * Observers get a flow that re-fetches the avatar for every emitted state. Native failures are
 * logged, reported to analytics and returned as Result values.
 */
package app.engagement

import app.domain.analytics.AnalyticsTracker
import app.promotion.LeaderBoardId
import app.promotion.getIdForPlatform
import co.touchlab.kermit.Logger
import config.ApiKeys
import config.Platform
import results.GameScore
import gameservice.GameKitNative
import gameservice.GameKitService
import gameservice.Player
import game.model.ColorChooser
import game.model.FinderGame
import game.model.Item
import game.model.MultiplayerReactionTime
import game.model.SimpleReactionTime
import game.model.WhackAMole
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class GameKitServiceImpl(
    private val analyticsRepository: AnalyticsTracker,
    private val gameKitNative: GameKitNative,
) : GameKitService {

    private val logTag = "GameKitServiceImpl"
    /**
     * Only updateAuthState changes this state, and it always carries the previous avatar forward,
     * so the stored avatar stays null from here on.
     */
    private val stateFlow: MutableStateFlow<Player> = MutableStateFlow(Player(isAuthenticated = false, avatar = null))

    init {
        observeAuthState()
    }

    override suspend fun initialize() {
        // On iOS, initialize only shows the leaderboards and skips the native sign-in call.
        if (ApiKeys.current().platform == Platform.Ios) {
            showLeaderboard()
            return
        }
        // If sign-in fails, no further observer is registered and the failure is dropped, since
        // initialize returns nothing.
        val result = gameKitNative.signIn()
        if(result.isSuccess) {
            observeAuthState()
        }
    }

    override suspend fun submitScore(item: Item, score: GameScore): Result<Unit> {
        // Unauthenticated callers get an IllegalStateException failure without any native call.
        return if(stateFlow.value.isAuthenticated) {
            try {
                // Each item type expects a specific GameScore subtype; a mismatch throws
                // ClassCastException, which the catch below turns into a failure.
                val scoreAmount = when (item) {
                    is WhackAMole, is FinderGame -> {
                        when (ApiKeys.current().platform) {
                            Platform.Android -> (score as GameScore.TimeScore).value.inWholeMilliseconds
                            // On iOS the milliseconds are floor-divided by 10, so 1234 ms is
                            // submitted as 123, while Android submits 1234.
                            Platform.Ios -> (score as GameScore.TimeScore).value.inWholeMilliseconds.floorDiv(10)
                        }
                    }
                    is ColorChooser -> (score as GameScore.ValueScore).value.toLong()
                    is SimpleReactionTime -> (score as GameScore.TimeScore).value.inWholeMilliseconds
                    is MultiplayerReactionTime -> error("")
                }
                // A null leaderboardId throws here and is handled by the same catch as a bad
                // score.
                val leaderboardId = item.leaderboardId!!.getIdForPlatform()
                // The native Result is returned unchanged; a failure is only logged and reported
                // on the way out.
                gameKitNative.submitScore(leaderboardId, scoreAmount).also { result ->
                    if (result.isFailure) {
                        val throwable = result.exceptionOrNull()
                        Logger.e(throwable) { logTag }
                        analyticsRepository.logError(logTag, "Failed submitting result to leaderboard: ${throwable?.message}")
                    }
                }
            } catch (exception: Exception) {
                // Any exception while building the score or resolving the id becomes an
                // IllegalArgumentException failure that wraps the cause, and it is tracked as an
                // action rather than an error.
                Logger.e(exception) { logTag }
                analyticsRepository.trackAction("Not Submitted result to leaderboard", mapOf("reason" to "couldn't create correct score to send"))
                Result.failure(IllegalArgumentException("Couldn't create correct score to send", exception))
            }
        } else {
            Result.failure(IllegalStateException("User is not authenticated"))
        }
    }

    private suspend fun loadAvatar(): Result<ImageBitmap?> {
        // Reads the current state rather than the emission being mapped, so the avatar is fetched
        // only if the player is authenticated at that moment; otherwise it yields success with
        // null.
        return if (stateFlow.value.isAuthenticated) {
            gameKitNative.loadPlayerAvatar().also { result ->
                if (result.isFailure) {
                    val throwable = result.exceptionOrNull()
                    Logger.e(throwable) { logTag }
                    analyticsRepository.logError(logTag, "Failed loading player avatar: ${throwable?.message}")
                }
            }
        } else {
            Result.success(null)
        }
    }

    /**
     * Observe sign-in state
     */
    private fun observeAuthState() {
        gameKitNative.checkAuthentication(
            isAuthenticated = { isAuthenticated -> updateAuthState(isAuthenticated) },
            onError = { error -> logAuthError(error) }
        )
    }

    /**
     * Update player signed-in status.
     */
    private fun updateAuthState(authenticated: Boolean) {
        stateFlow.update { player ->
            player.copy(
                isAuthenticated = authenticated,
                avatar = player.avatar
            )
        }
    }

    /**
     * Log authentication error.
     */
    private fun logAuthError(error: Throwable) {
        Logger.e(error) { logTag }
    }

    override suspend fun observeState(): Flow<Player> {
        return stateFlow.mapWithPlayerInfo()
    }

    override fun showLeaderboard(leaderBoardId: LeaderBoardId?) {
        gameKitNative.showLeaderboard(leaderBoardId?.getIdForPlatform())
    }

    /**
     * Forwards each upstream Player after replacing its avatar with a fresh load, and a failed
     * load becomes null through getOrNull, so every subscriber triggers one native avatar request
     * per emission.
     */
    private inner class StateMappingFlow(private val source: Flow<Player>) : Flow<Player> {
        override suspend fun collect(collector: FlowCollector<Player>) {
            source.collect(StateMappingCollector(collector))
        }

        private inner class StateMappingCollector(private val downstream: FlowCollector<Player>) : FlowCollector<Player> {
            override suspend fun emit(value: Player) {
                downstream.emit(value.copy(
                    avatar = loadAvatar().getOrNull()
                ))
            }
        }
    }

    private fun Flow<Player>.mapWithPlayerInfo(): Flow<Player> = StateMappingFlow(this)
}
