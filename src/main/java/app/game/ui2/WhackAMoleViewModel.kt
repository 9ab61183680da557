/*
 * Runs one whack-a-mole session for its screen. It picks the game whose id is in the saved state,
 * lets a GameStateHolder drive play and republishes each holder state as a UiState. When the
 * holder reports a result, the view model may ask for an app review and submits time or value
 * scores for a signed-in player. It then compares the time with saved results, stores the new
 * result and turns it into a Win or Lost status. Leaderboard data fetched after a submission is
 * later merged into a Win status, and the game service's player is tracked in the same state flow.
 */
package app.game.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engagement.AppReviewManager
import app.game.GameState
import app.game.GameStateHolder
import app.promotion.getIdForPlatform
import co.touchlab.kermit.Logger
import game.model.ColorMode
import game.model.WhackAMole
import gameservice.GameKitService
import gameservice.Player
import games.GameRepository
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import leaderboard.CellInfo
import navigation.SavedStateArgs
import app.domain.analytics.AnalyticsTracker
import repository.GameResultsRepository
import app.domain.LeaderboardResultsRepository
import results.GameResult
import results.GameResultToAdd
import results.GameScore
import results.isImprovement

class WhackAMoleViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameResultsRepository: GameResultsRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val appReviewManager: AppReviewManager,
    private val gameKitService: GameKitService,
    private val leaderboardResultsRepository: LeaderboardResultsRepository,
) : ViewModel() {
    /**
     * Used as the log tag and as the error source reported to analytics.
     */
    private val tag = "WhackAMoleGameViewModel"

    /**
     * first throws if no registered game has the saved id, and the cast fails if that game is not
     * a WhackAMole, so construction fails for any other game.
     */
    private val game =
        GameRepository.getGames().first { it.id == SavedStateArgs(savedStateHandle).gameId } as WhackAMole
    /**
     * The holder runs in viewModelScope, so its coroutines stop when the view model is cleared.
     */
    private val gameStateHolder = GameStateHolder(game, viewModelScope)

    /**
     * Seeded from the holder's current value so the screen has a status before the collector below
     * delivers its first update.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(
            game,
            GameStatus.InProgress(gameStateHolder.gameStatus.value),
        ),
    )
    /**
     * Read-only view for the UI; only this class writes the mutable flow.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        // Both collectors start here and run concurrently; each copies only its own field through
        // update, so neither overwrites the other's change.
        observeGameState()
        observePlayer()
    }

    private fun observeGameState() {
        viewModelScope.launch {
            // One collector handles every emission in order; a result makes it suspend on
            // repository calls before the next emission is taken.
            gameStateHolder.gameStatus.collect { gameState ->
                when (val gameStatus = gameState.gameState) {
                    is GameState.Result -> {
                        // Requested before the result is saved, and only for non-lost scores, as
                        // requestAppReview checks.
                        requestAppReview(gameStatus.score)

                        val score = gameStatus.score
                        if (score is GameScore.TimeScore || score is GameScore.ValueScore) {
                            // Scores are submitted only if the player has already arrived from
                            // observePlayer and is signed in. A result reached before the
                            // player is known is not submitted.
                            mutableUiState.value.player?.let {
                                if (it.isAuthenticated) {
                                    submitScore(score)
                                }
                            }
                        }

                        // Read before saveResult below, so the comparison sees only earlier games
                        // and never the one just finished.
                        val previousResults =
                            gameResultsRepository.findByGameId(gameStateHolder.gameStatus.value.gameInfo.id)
                        val isNewBestResult = when (gameStatus.score) {
                            GameScore.LostScore -> false
                            is GameScore.TimeScore -> {
                                // For time games the fastest earlier time is the best. Example:
                                // earlier times of 14 s and 12 s make 12 s the best; a new 10 s is
                                // a new best, while a new 12 s is not, because the test is
                                // strictly less.
                                val bestResult = previousResults
                                    .filter { it.score is GameScore.TimeScore }
                                    .minByOrNull {
                                        (it.score as GameScore.TimeScore).value.toLong(DurationUnit.MILLISECONDS)
                                    }
                                // With no earlier time result, the first win always counts as a
                                // new best.
                                bestResult == null ||
                                    gameStatus.score.value < (bestResult.score as GameScore.TimeScore).value
                            }

                            is GameScore.ValueScore -> throw IllegalStateException("Value score in time game")
                        }

                        // Create and add the game result
                        val result = GameResultToAdd(
                            gameStateHolder.gameStatus.value.gameInfo.id,
                            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                            gameStatus.score,
                        )
                        // The stored timestamp is the wall clock in the device's time zone at the
                        // moment the result is handled.
                        gameResultsRepository.saveResult(result)

                        // Reload results
                        val results = gameResultsRepository.findByGameId(result.gameId)
                        // A lost game keeps the moles still left from the collected state; a win
                        // carries the reloaded list, which now includes this result.
                        val newGameState = when (result.score) {
                            is GameScore.LostScore -> GameStatus.Result.Lost(gameState.molesLeft)
                            else -> GameStatus.Result.Win(
                                result.score,
                                results,
                                isNewBestResult,
                                game,
                            )
                        }

                        // Update UI state with new result
                        mutableUiState.update {
                            it.copy(
                                gameStatus = newGameState,
                            )
                        }
                    }

                    else -> {
                        // Every non-result state is wrapped as InProgress and replaces whatever
                        // status was shown before, a result included.
                        mutableUiState.update { it.copy(gameStatus = GameStatus.InProgress(gameState)) }
                    }
                }
            }
        }
    }

    private fun observePlayer() {
        viewModelScope.launch {
            try {
                // This collects for the ViewModel's lifetime. After a caught failure, the player
                // keeps its last value and stops updating.
                gameKitService.observeState().collect { player ->
                    mutableUiState.update { it.copy(player = player) }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model ends the collector
                // without logging it as an error.
                throw e
            } catch (e: Throwable) {
                // Any other failure is logged locally and also reported to analytics.
                Logger.e(e, tag) { e.toString() }
                analyticsRepository.logError(tag, e.toString())
            }
        }
    }

    private fun requestAppReview(gameScore: GameScore) {
        // Lost games never trigger a review request; the request runs in its own coroutine so it
        // does not hold up result handling.
        if (gameScore !is GameScore.LostScore) {
            viewModelScope.launch {
                appReviewManager.requestReviewIfEligible(game.id, 1000L)
            }
        }
    }

    private fun submitScore(score: GameScore) {
        viewModelScope.launch {
            // On a failed submission the coroutine ends, and the UI keeps whatever leaderboard
            // result it had.
            gameKitService.submitScore(game, score).onFailure {
                return@launch
            }

            // Syncs in this coroutine's scope and waits only for the first emitted list; a null
            // list or no matching entry leaves playerCell null.
            val leaderboardResults =
                leaderboardResultsRepository.syncResults(this).firstOrNull()
            // The player's cell is matched by the platform id derived from this game's leaderboard.
            val playerCell =
                leaderboardResults?.firstOrNull { it.leaderboardId == game.leaderboardId.getIdForPlatform() }
            // If the submitted score counts as an improvement over the player's cell, the
            // leaderboard result is loaded again; otherwise the synced cell is shown as it is.
            val result = if (score.isImprovement(playerCell)) {
                leaderboardResultsRepository.loadLeaderboardResult(game, true)
            } else {
                playerCell
            }
            // Runs concurrently with the result handling in observeGameState, so it may finish
            // before the status becomes Win; the fetched leaderboard result is then not stored.
            mutableUiState.update {
                it.copy(
                    gameStatus = when (val gameStatus = it.gameStatus) {
                        is GameStatus.Result.Lost -> gameStatus
                        is GameStatus.InProgress -> gameStatus
                        is GameStatus.Result.Win -> gameStatus.copy(leaderboardResult = result)
                    },
                )
            }
        }
    }

    /**
     * These entry points forward UI events to the holder; the resulting state changes come back
     * through the gameStatus collector.
     */
    fun onGameStart() {
        gameStateHolder.onGameStart()
    }

    fun onGameTimeout() {
        gameStateHolder.onGameTimeout()
    }

    fun startClock() {
        gameStateHolder.startClock()
    }

    fun onMoleHit(moleIndex: Int) {
        gameStateHolder.onMoleHit(moleIndex)
    }

    fun showLeaderboard() {
        // Opens the platform leaderboard for this game's leaderboard id and leaves UiState
        // unchanged.
        gameKitService.showLeaderboard(game.leaderboardId)
    }

    // Game status state model
    sealed interface GameStatus {
        /**
         * Wraps the holder's own status type, which shares this interface's simple name but lives
         * in another package.
         */
        data class InProgress(val gameState: app.game.GameStatus) : GameStatus

        /**
         * The leaderboard result sits on the base class so the UI can read it from either result;
         * Lost always passes null.
         */
        sealed class Result(
            open val leaderboardResult: CellInfo?,
        ) : GameStatus {
            /**
             * previousResults is private and so not exposed, but as a constructor property it
             * still takes part in equals and copy.
             */
            data class Win(
                val score: GameScore,
                private val previousResults: List<GameResult>,
                val isNewBestResult: Boolean,
                val gameInfo: WhackAMole,
                override val leaderboardResult: CellInfo? = null,
            ) : Result(leaderboardResult) {
                /**
                 * Only valid for wins with a TimeScore; any other score type makes the cast throw.
                 */
                val timeEmoji: String
                    get() = emojiForTime((score as GameScore.TimeScore).value)

                // Rates the average time per mole; the thresholds depend on the game mode
                private fun emojiForTime(time: Duration): String {
                    // Average time per mole; in MultiSelect mode it is halved again. For
                    // example, 5 s over 10 moles gives 0.5 s with StaticColors (first match is the
                    // 0.6 s threshold), but 0.25 s with MultiSelect.
                    val timePerMole = time / gameInfo.moles /
                        (if (gameInfo.whackAMoleMode is ColorMode.MultiSelect) 2 else 1)
                    // This top rating is checked before the mode and applies to every mode.
                    if (timePerMole < 0.1.seconds) {
                        return "\ud83e\uddd0"
                    }
                    // Each branch tests ascending upper bounds and the first match wins, so the
                    // thresholds must stay in increasing order. DynamicColors bounds are 0.02 s
                    // above StaticColors, and MultiSelect bounds are 0.1 s above.
                    return when (gameInfo.whackAMoleMode) {
                        is ColorMode.StaticColors -> when {
                            timePerMole < 0.2.seconds -> "\ud83e\udd29"
                            timePerMole < 0.3.seconds -> "\ud83d\ude0e"
                            timePerMole < 0.4.seconds -> "\ud83d\ude03"
                            timePerMole < 0.5.seconds -> "\ud83d\ude00"
                            timePerMole < 0.6.seconds -> "\ud83d\ude42"
                            timePerMole < 0.7.seconds -> "\ud83d\ude10"
                            timePerMole < 0.8.seconds -> "\ud83d\ude15"
                            timePerMole < 0.9.seconds -> "\ud83e\udee4"
                            timePerMole < 1.0.seconds -> "\ud83d\ude1f"
                            timePerMole < 1.1.seconds -> "\ud83d\ude22"
                            timePerMole < 1.2.seconds -> "\ud83d\ude29"
                            timePerMole < 1.3.seconds -> "\ud83d\ude2d"
                            else -> "\ud83e\udd23"
                        }

                        is ColorMode.DynamicColors -> when {
                            timePerMole < 0.22.seconds -> "\ud83e\udd29"
                            timePerMole < 0.32.seconds -> "\ud83d\ude0e"
                            timePerMole < 0.42.seconds -> "\ud83d\ude03"
                            timePerMole < 0.52.seconds -> "\ud83d\ude00"
                            timePerMole < 0.62.seconds -> "\ud83d\ude42"
                            timePerMole < 0.72.seconds -> "\ud83d\ude10"
                            timePerMole < 0.82.seconds -> "\ud83d\ude15"
                            timePerMole < 0.92.seconds -> "\ud83e\udee4"
                            timePerMole < 1.02.seconds -> "\ud83d\ude1f"
                            timePerMole < 1.12.seconds -> "\ud83d\ude22"
                            timePerMole < 1.22.seconds -> "\ud83d\ude29"
                            timePerMole < 1.32.seconds -> "\ud83d\ude2d"
                            else -> "\ud83e\udd23"
                        }

                        is ColorMode.MultiSelect -> when {
                            timePerMole < 0.3.seconds -> "\ud83e\udd29"
                            timePerMole < 0.4.seconds -> "\ud83d\ude0e"
                            timePerMole < 0.5.seconds -> "\ud83d\ude03"
                            timePerMole < 0.6.seconds -> "\ud83d\ude00"
                            timePerMole < 0.7.seconds -> "\ud83d\ude42"
                            timePerMole < 0.8.seconds -> "\ud83d\ude10"
                            timePerMole < 0.9.seconds -> "\ud83d\ude15"
                            timePerMole < 1.0.seconds -> "\ud83e\udee4"
                            timePerMole < 1.1.seconds -> "\ud83d\ude1f"
                            timePerMole < 1.2.seconds -> "\ud83d\ude22"
                            timePerMole < 1.3.seconds -> "\ud83d\ude29"
                            timePerMole < 1.4.seconds -> "\ud83d\ude2d"
                            else -> "\ud83e\udd23"
                        }
                    }
                }
            }

            /**
             * Holds only the count of moles left; a loss never carries a leaderboard result.
             */
            data class Lost(val molesLeft: Int) : Result(null)
        }
    }

    // UI state model
    data class UiState(
        val gameInfo: WhackAMole,
        val gameStatus: GameStatus,
        val player: Player? = null,
    )
}
