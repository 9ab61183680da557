/*
 * Connects a color-choosing game's state model to a single UI state flow and records each finished
 * game. On construction it finds the game whose id is in the saved-state arguments, starts a
 * GameStateModel on viewModelScope, and begins collecting both the game state and the game-service
 * player. Each game state becomes an InProgress status. A finished one instead becomes a Win or
 * Lost status after the result is saved locally, a review request is made and, for an
 * authenticated player, the score is submitted so that a leaderboard cell can be attached later.
 * Every write to mutableUiState goes through a compare-and-set loop, so that the player,
 * game-state and score coroutines don't overwrite each other's fields.
 */
package app.finished

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engagement.AppReviewManager
import app.promotion.getIdForPlatform
import games.GameRepository
import co.touchlab.kermit.Logger
import results.GameResult
import results.GameResultToAdd
import results.GameScore
import results.isImprovement
import game.model.ColorChooser
import game.model.GameMode
import game.model.ColorEntry
import gameservice.GameKitService
import gameservice.Player
import gamestate.Choice
import gamestate.GameStateModel
import gamestate.GameStateModel.GameState
import gamestate.GameStateModel.Status
import kotlin.math.round
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import leaderboard.CellInfo
import navigation.SavedStateArgs
import app.domain.analytics.AnalyticsTracker
import repository.GameResultsRepository
import app.domain.LeaderboardResultsRepository

internal class ColorChooserGameViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameResultsRepository: GameResultsRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val appReviewManager: AppReviewManager,
    private val gameKitService: GameKitService,
    private val leaderboardResultsRepository: LeaderboardResultsRepository,
) : ViewModel() {

    private val logTag = "ColorChooserGameViewModel"
    /**
     * first throws if no game matches the navigation id, and the cast throws if the match is not a
     * ColorChooser, so construction fails for other game types.
     */
    private val gameInfo: ColorChooser = GameRepository.getGames()
        .first { it.id == SavedStateArgs(savedStateHandle).gameId } as ColorChooser
    /**
     * The model runs on viewModelScope, so its work ends when this view model is cleared.
     */
    private val gameStateModel = GameStateModel(gameInfo, viewModelScope)

    /**
     * Seeded with the model's current state so the UI has an InProgress status before the first
     * collection runs.
     */
    private val mutableUiState = MutableStateFlow(
        UiState(
            gameInfo = gameInfo,
            gameStatus = GameStatus.InProgress(gameStateModel.gameState.value)
        )
    )

    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Both collectors run as separate coroutines that write into the same mutableUiState.
     */
    init {
        observeGameState()
        observePlayer()
    }

    private fun observeGameState() {
        viewModelScope.launch {
            gameStateModel.gameState.collect(GameStateCollector())
        }
    }

    private fun observePlayer() {
        viewModelScope.launch {
            try {
                gameKitService.observeState().collect(PlayerCollector())
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Logger.e(error.toString(), error, logTag)
                analyticsRepository.logError(logTag, error.toString())
            }
        }
    }

    /**
     * Asks for an app review unless the game was lost.
     */
    private fun requestReview(score: GameScore) {
        if (score is GameScore.LostScore) return
        viewModelScope.launch {
            appReviewManager.requestReviewIfEligible(
                gameId = gameInfo.id,
                delayMs = 1000L
            )
        }
    }

    /**
     * Runs only for authenticated players, and only after a successful submission does it refresh
     * leaderboard results to attach a CellInfo to the Win status.
     */
    private fun recordScore(score: GameScore) {
        viewModelScope.launch {
            val result = gameKitService.submitScore(gameInfo, score)
            if (result.isSuccess) {
                // syncResults is given this coroutine's scope, and only its first emission is
                // used.
                val results = leaderboardResultsRepository.syncResults(this).first()
                // The cached entry for this game's platform-specific leaderboard id, or null if
                // there is none.
                val cachedResult = results.firstOrNull { it.leaderboardId == gameInfo.leaderboardId.getIdForPlatform() }
                // The leaderboard result is reloaded (with the true flag) only when the new score
                // beats the cached entry; otherwise the cached cell, possibly null, is used.
                val leaderboardResult = if (score.isImprovement(cachedResult)) {
                    leaderboardResultsRepository.loadLeaderboardResult(gameInfo, true)
                } else {
                    cachedResult
                }
                // The loop retries if another coroutine changed the state between the read and the
                // compare-and-set. Only a Win status receives the leaderboard result, so a status
                // that is Lost or has moved back to InProgress is kept as it is.
                while (true) {
                    val value = mutableUiState.value
                    val newGameStatus = when (val gameStatus = value.gameStatus) {
                        is GameStatus.FinishedStatus.Lost -> gameStatus

                        is GameStatus.FinishedStatus.Win -> {
                            gameStatus.copy(leaderboardResult = leaderboardResult)
                        }

                        is GameStatus.InProgress -> gameStatus
                    }
                    if (mutableUiState.compareAndSet(
                            expect = value,
                            update = value.copy(gameStatus = newGameStatus)
                        )
                    ) break
                }
            }
        }
    }

    /**
     * These actions only forward to gameStateModel; their effects come back through its gameState
     * flow into GameStateCollector.
     */
    fun selectChoice(choice: Choice) {
        gameStateModel.selectChoice(choice)
    }

    fun restartGame() {
        gameStateModel.restart()
    }

    fun showLeaderboard() {
        gameKitService.showLeaderboard(gameInfo.leaderboardId)
    }

    fun continueGame() {
        gameStateModel.continueGame()
    }

    fun exitGame() {
        gameStateModel.exit()
    }

    /**
     * Stores each emitted player, including null, in UiState, where GameStateCollector reads it to
     * decide whether to submit a score.
     */
    private inner class PlayerCollector : FlowCollector<Player?> {
        override suspend fun emit(player: Player?) {
            while (true) {
                val value = mutableUiState.value
                val newValue = value.copy(player = player)
                if (mutableUiState.compareAndSet(expect = value, update = newValue)) break
            }
        }
    }

    /**
     * Turns each game state into a GameStatus. A finished state runs, in this order, the review
     * request, the optional score submission, the best-result check against earlier results, the
     * local save and the status update.
     */
    private inner class GameStateCollector : FlowCollector<GameState> {
        override suspend fun emit(gameState: GameState) {
            when (val status = gameState.status) {
                is Status.Finished -> {
                    val gameScore = status.score

                    requestReview(gameScore)

                    when (gameScore) {
                        is GameScore.TimeScore,
                        is GameScore.ValueScore,
                            -> {
                            val player = mutableUiState.value.player
                            // This uses whatever PlayerCollector stored last, so a game that
                            // finishes before an authenticated player has arrived is not
                            // submitted.
                            if (player != null && player.isAuthenticated) {
                                recordScore(gameScore)
                            }
                        }

                        else -> Unit
                    }

                    // Read before the save so the new score isn't compared with itself.
                    val previousResults = gameResultsRepository.findByGameId(gameId = gameStateModel.gameState.value.game.id)

                    // A new best must be strictly greater than the highest earlier ValueScore, or
                    // than 0 if there is none. For example, with earlier scores 12 and 15, a new
                    // 15 gives false and 16 gives true. A TimeScore raises an error here.
                    val isNewBestResult = when (gameScore) {
                        GameScore.LostScore -> false
                        is GameScore.TimeScore -> error("Time score in value game")
                        is GameScore.ValueScore -> {
                            gameScore.value > previousResults
                                .asSequence()
                                .map { it.score }
                                .filterIsInstance<GameScore.ValueScore>()
                                .maxOfOrNull { it.value }
                                ?: 0
                        }
                    }

                    // The timestamp is stored as a local date-time in the device's current time
                    // zone.
                    val now = Clock.System.now()
                    val newResult = GameResultToAdd(
                        gameId = gameStateModel.gameState.value.game.id,
                        dateTime = now.toLocalDateTime(TimeZone.currentSystemDefault()),
                        score = gameScore
                    )
                    gameResultsRepository.saveResult(newResult)

                    // Queried again after the save, so the list handed to Win is read after the
                    // new result was written.
                    val reloadedPreviousResults = gameResultsRepository
                        .findByGameId(gameId = newResult.gameId)

                    val gameStatus = when (newResult.score) {
                        is GameScore.LostScore -> {
                            // The points count is the number of selected tiles in the final state.
                            GameStatus.FinishedStatus.Lost(
                                pointsUpToLost = gameState.tiles.count { it.isSelected }
                            )
                        }

                        else -> {
                            GameStatus.FinishedStatus.Win(
                                score = newResult.score,
                                previousResults = reloadedPreviousResults,
                                isNewBestResult = isNewBestResult,
                                gameInfo = gameInfo
                            )
                        }
                    }
                    // Same compare-and-set retry as elsewhere, so a player update made at the same
                    // moment is not lost.
                    while (true) {
                        val value = mutableUiState.value
                        val newValue = value.copy(gameStatus = gameStatus)
                        if (mutableUiState.compareAndSet(expect = value, update = newValue)) break
                    }
                }

                else -> {
                    // Every state that isn't finished, such as one after a restart, replaces the
                    // status with InProgress.
                    val gameStatus = GameStatus.InProgress(gameState = gameState)
                    while (true) {
                        val value = mutableUiState.value
                        val newValue = value.copy(gameStatus = gameStatus)
                        if (mutableUiState.compareAndSet(expect = value, update = newValue)) break
                    }
                }
            }
        }
    }

    /**
     * The single object the UI observes: the static game info, the current status and the
     * game-service player, which is null until one is emitted.
     */
    data class UiState(
        val gameInfo: ColorChooser,
        val gameStatus: GameStatus,
        val player: Player? = null,
    )

    sealed interface GameStatus {

        data class InProgress(
            val gameState: GameState,
        ) : GameStatus

        /**
         * leaderboardResult is open so that Win can carry it as a data-class field that copy can
         * replace; Lost always passes null.
         */
        sealed class FinishedStatus(open val leaderboardResult: CellInfo?) : GameStatus {

            data class Win(
                val score: GameScore,
                val previousResults: List<GameResult>,
                val isNewBestResult: Boolean,
                val gameInfo: ColorEntry,
                override val leaderboardResult: CellInfo? = null,
            ) : FinishedStatus(leaderboardResult) {

                /**
                 * Casts score to ValueScore, so reading it on a Win with another score type
                 * throws. It uses the game's configured length, not a measured play time.
                 */
                val emoji: String
                    get() = emojiFor(
                        score = (score as GameScore.ValueScore).value,
                        elapsedTime = gameInfo.length
                    )

                // Picks an emoji by the points scored per second of game time.
                private fun emojiFor(score: Int, elapsedTime: Duration): String {
                    // Guards against dividing by a zero length.
                    if (elapsedTime == Duration.ZERO) {
                        return "🧐"
                    }
                    // The length is rounded to tenths of a second before dividing. For example, 30
                    // points over 20.04 s gives 20.0 and 1.5 per second, which is "😐" in single
                    // player and "😃" in multiplayer. A length under 0.05 s rounds to 0 and yields
                    // Infinity or NaN, and both fall through to "🤩".
                    val scorePerSecond = score / (round(elapsedTime.toDouble(DurationUnit.SECONDS) * 10) / 10.0)
                    // Single-player bands are 0.2 wide and multiplayer bands 0.15 wide, so
                    // multiplayer reaches each emoji at a lower rate.
                    return when (gameInfo.mode) {
                        is GameMode.SinglePlayerMode -> when {
                            scorePerSecond < 0.2 -> "🤣"
                            scorePerSecond < 0.4 -> "😭"
                            scorePerSecond < 0.6 -> "😩"
                            scorePerSecond < 0.8 -> "😢"
                            scorePerSecond < 1.0 -> "😟"
                            scorePerSecond < 1.2 -> "🫤"
                            scorePerSecond < 1.4 -> "😕"
                            scorePerSecond < 1.6 -> "😐"
                            scorePerSecond < 1.8 -> "🙂"
                            scorePerSecond < 2.0 -> "😀"
                            scorePerSecond < 2.2 -> "😃"
                            scorePerSecond < 2.4 -> "😎"
                            else -> "🤩"
                        }
                        is GameMode.MultiPlayerMode -> when {
                            scorePerSecond < 0.15 -> "🤣"
                            scorePerSecond < 0.30 -> "😭"
                            scorePerSecond < 0.45 -> "😩"
                            scorePerSecond < 0.60 -> "😢"
                            scorePerSecond < 0.75 -> "😟"
                            scorePerSecond < 0.90 -> "🫤"
                            scorePerSecond < 1.05 -> "😕"
                            scorePerSecond < 1.20 -> "😐"
                            scorePerSecond < 1.35 -> "🙂"
                            scorePerSecond < 1.50 -> "😀"
                            scorePerSecond < 1.65 -> "😃"
                            scorePerSecond < 1.80 -> "😎"
                            else -> "🤩"
                        }
                    }
                }
            }

            /**
             * Carries no leaderboard result.
             */
            data class Lost(
                val pointsUpToLost: Int,
            ) : FinishedStatus(null)
        }
    }
}
