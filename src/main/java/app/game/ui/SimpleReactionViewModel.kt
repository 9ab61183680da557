/*
 * Connects a reaction-time game controller to one UI state flow and to services for beeps,
 * vibration, saved results, leaderboards and app reviews. In init, the controller's state is
 * collected: each non-final state is wrapped as InProgress, and a FinalResult goes to handleScore,
 * which saves the score, compares it with stored results and publishes a Win or Lost status. For
 * audio games, a second collector replaces the Ready state with Waiting while the volume is near
 * zero, and onTap ignores taps during Waiting. A score is submitted to the leaderboard only for an
 * authenticated player, and the leaderboard entry is later patched into a Win status if one is
 * already shown. release cancels the state collector and stops and releases the beep and vibration
 * resources, and onCleared calls it.
 */
package app.game.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.promotion.getIdForPlatform
import app.reactiontime.ReactionTimeViewModel
import app.reactiontime.ReactionTimeViewModel.GameState
import app.reactiontime.ReactionTimeViewModel.GameStatus as ReactionGameStatus
import navigation.SavedStateArgs
import app.engagement.AppReviewManager
import app.engagement.AudioVolumeObserver
import app.engagement.BeepPlayer
import app.engagement.VibrationService
import co.touchlab.kermit.Logger
import game.model.SimpleReactionTime
import results.GameType
import results.GameResultToAdd
import results.GameResult
import results.GameScore
import results.isImprovement
import gameservice.Player
import gameservice.GameKitService
import leaderboard.CellInfo as LeaderboardResult
import games.GameRepository
import repository.GameResultsRepository
import app.domain.LeaderboardResultsRepository
import app.domain.analytics.AnalyticsTracker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration

class SimpleReactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val beepPlayer: BeepPlayer,
    private val vibrationsService: VibrationService,
    private val gameResultsRepository: GameResultsRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val appReviewManager: AppReviewManager,
    private val audioVolumeObserver: AudioVolumeObserver,
    private val gameKitService: GameKitService,
    private val leaderboardResultsRepository: LeaderboardResultsRepository,
) : ViewModel() {

    private val tag = "SimpleReactionGameViewModel"

    /**
     * first throws if no game has the saved id, and the cast throws if the matching game is not a
     * SimpleReactionTime, so construction fails in either case.
     */
    private val gameInfo = GameRepository
        .getGames()
        .first { it.id == SavedStateArgs(savedStateHandle).gameId } as SimpleReactionTime

    /**
     * The controller runs in viewModelScope, so its coroutines end when this view model is
     * cleared.
     */
    private val gameController = ReactionTimeViewModel(gameInfo, viewModelScope)

    /**
     * The starting status copies the controller's current state, so the UI has a value before any
     * collector emits.
     */
    private val stateFlow = MutableStateFlow(
        UiState(
            gameInfo = gameInfo,
            gameStatus = GameStatus.InProgress(gameState = gameController.uiState.value),
            player = null,
        ),
    )
    val uiStateFlow: StateFlow<UiState> = stateFlow

    // Declared before init, which sets it; an initializer after init would clear it again.
    private var releaseJob: Job? = null

    /**
     * The review request and the leaderboard submission are started before the result is saved,
     * and each runs in its own coroutine.
     */
    private fun handleScore(score: GameScore) {
        requestAppReview(score)

        if (score is GameScore.TimeScore || score is GameScore.ValueScore) {
            // player is filled in by syncWithGameKit; if it has not emitted yet, player is null
            // and the score is not submitted.
            if (stateFlow.value.player?.isAuthenticated == true) {
                submitScore(score = score)
            }
        }

        viewModelScope.launch {
            val timeNow = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
            val result = GameResultToAdd(
                gameId = gameInfo.id,
                dateTime = timeNow,
                score = score,
            )
            // Past results are read before saving, so the new score is compared only against
            // earlier results.
            val pastResults = gameResultsRepository.findByGameId(gameInfo.id)
            // Only time scores count, and the best is the smallest value; for example, past
            // results of 230 ms and 198 ms give 198 ms, so a new 185 ms counts as a new best.
            val bestPreviousResult = pastResults
                .filter { it.score is GameScore.TimeScore }
                .minByOrNull { (it.score as GameScore.TimeScore).value.inWholeMilliseconds }
                ?.score as GameScore.TimeScore?

            val isNewBestResult = when (score) {
                // A ValueScore throws here, ending this coroutine before the result is saved or
                // shown.
                GameScore.LostScore -> false
                is GameScore.TimeScore -> bestPreviousResult == null || score.value < bestPreviousResult.value
                is GameScore.ValueScore -> throw IllegalStateException("Value score in time game")
            }

            gameResultsRepository.saveResult(result = result)

            // Results are read again after saving, so previousResults includes the score just
            // added.
            val results = gameResultsRepository.findByGameId(gameId = result.gameId)
            val gameStatus = if (result.score is GameScore.LostScore) {
                GameStatus.Result.Lost
            } else {
                GameStatus.Result.Win(
                    score = result.score,
                    previousResults = results,
                    isNewBestResult = isNewBestResult,
                    rounds = gameController.uiState.value.rounds,
                    gameInfo = gameInfo,
                )
            }

            // This overwrites whatever status the controller collector set, so the final screen
            // replaces the in-progress one.
            stateFlow.update { state -> state.copy(gameStatus = gameStatus) }
        }
    }

    private fun requestAppReview(score: GameScore) {
        // Lost games never trigger a review request.
        if (score is GameScore.LostScore) return

        viewModelScope.launch { appReviewManager.requestReviewIfEligible(gameInfo.id, delayMs = 1000) }
    }

    private fun submitScore(score: GameScore) {
        viewModelScope.launch {
            val result = gameKitService.submitScore(
                item = gameInfo,
                score = score,
            )

            // If submission fails, the leaderboard entry is not loaded and the state is left
            // unchanged.
            if (result.isFailure) return@launch

            // Only the first emission of the synced results is used, filtered to the leaderboard
            // id for the current platform.
            val existing = leaderboardResultsRepository.syncResults(this).first()
            val existingForPlatform = existing.firstOrNull { it.leaderboardId == gameInfo.leaderboardId.getIdForPlatform() }
            // An improvement reloads the entry from the repository; otherwise the existing entry
            // is kept, which may be null.
            val newLeaderboardResult =
                if (score.isImprovement(existingForPlatform)) {
                    leaderboardResultsRepository.loadLeaderboardResult(gameInfo, true)
                } else {
                    existingForPlatform
                }

            // Only a status that is already Win is changed; if handleScore has not yet published
            // Win, this update leaves the state unchanged.
            stateFlow.update { state ->
                val winStatus = (state.gameStatus as? GameStatus.Result.Win)
                    ?.copy(leaderboardResult = newLeaderboardResult)

                if (winStatus != null) {
                    state.copy(gameStatus = winStatus)
                } else {
                    state
                }
            }
        }
    }

    init {
        observeGameState()
        // The volume collector is started only for audio games.
        if (gameInfo.type == GameType.Audio) observeAudioVolume()
        syncWithGameKit()
    }

    private fun observeAudioVolume() {
        viewModelScope.launch {
            combine(
                audioVolumeObserver.observeVolume().distinctUntilChanged(),
                gameController.uiState,
            ) { volume, gameStatus ->
                Pair(volume, gameStatus)
            }.collect { (volume, gameStatus) ->
                when (gameStatus.gameState) {
                    is GameState.Ready -> {
                        // Below 0.0001 the volume counts as silent: 0.0 gives Waiting and 0.5
                        // gives InProgress. This collector and observeGameState both write the
                        // status for Ready, so the last one to update wins.
                        val newValue = if (volume.toDouble() < 0.0001) {
                            GameStatus.Waiting
                        } else {
                            GameStatus.InProgress(gameStatus)
                        }
                        stateFlow.update { it.copy(gameStatus = newValue) }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun syncWithGameKit() {
        viewModelScope.launch {
            try {
                gameKitService.observeState().collect { player ->
                    stateFlow.update { state -> state.copy(player = player) }
                }
            } catch (gameKitError: CancellationException) {
                throw gameKitError
            } catch (gameKitError: Throwable) {
                Logger.e(gameKitError, tag) { gameKitError.toString() }
                analyticsRepository.logError(tag, gameKitError.toString())
            }
        }
    }

    private fun observeGameState() {
        // Only this collector is kept for release; the volume and game service collectors end only
        // with viewModelScope.
        releaseJob = viewModelScope.launch {
            gameController.uiState.collect { gameStatus ->
                when (val gameState = gameStatus.gameState) {
                    is GameState.FinalResult -> handleScore(score = gameState.score)
                    else -> stateFlow.update { it.copy(gameStatus = GameStatus.InProgress(gameStatus)) }
                }
            }
        }
    }

    fun restartGame() {
        gameController.restart()
    }

    fun showLeaderboard() {
        gameKitService.showLeaderboard(gameInfo.leaderboardId)
    }

    // region Game Controls

    private var beepJob: Job? = null
    private var vibrationJob: Job? = null

    fun startVibration() {
        // The start time is recorded after vibrate returns, and the vibration is cancelled 500 ms
        // later unless stopVibration cancels the job first.
        vibrationJob = viewModelScope.launch {
            vibrationsService.vibrate()
            recordStartTime()
            delay(500)
            vibrationsService.cancel()
        }
    }

    fun stopBeep() {
        beepJob?.cancel()
        beepJob = null
        // The player is stopped even when no beep job is running.
        beepPlayer.stop()
    }

    fun stopVibration() {
        vibrationJob?.cancel()
        vibrationJob = null
        vibrationsService.cancel()
    }

    fun playGameFeedback() {
        viewModelScope.launch {
            // The work runs on Dispatchers.Default. Vision games give no feedback, and in every
            // case the controller's green delay starts after the feedback call returns.
            withContext(Dispatchers.Default) {
                when (gameInfo.type) {
                    GameType.Vision -> Unit
                    GameType.Audio -> beepPlayer.play()
                    GameType.VIBRATION -> vibrationsService.vibrate()
                }

                gameController.startGreenDelay()
            }
        }
    }

    fun onTap() {
        // Taps are dropped while a silent audio game is Waiting; otherwise the controller gets an
        // empty callback.
        if (stateFlow.value.gameStatus is GameStatus.Waiting) return
        gameController.onTap { }
    }

    fun recordStartTime() {
        gameController.recordStartTime()
    }

    // endregion

    fun startBeep() {
        // The beep is prepared first and the start time is recorded once prepare returns.
        beepJob = viewModelScope.launch {
            beepPlayer.prepare()
            recordStartTime()

            // The prepared beep is stopped after 2000 ms unless stopBeep cancels this job first.
            delay(2000)

            beepPlayer.stop()
        }
    }

    fun release() {
        // The state collector is cancelled first so no final score is handled while resources are
        // released; then any running beep or vibration is stopped before the players are released.
        releaseJob?.cancel()
        stopBeep()
        stopVibration()
        beepPlayer.release()
        vibrationsService.release()
    }

    override fun onCleared() {
        // Resources are released before the base cleanup runs.
        release()
        super.onCleared()
    }

    data class UiState(
        val gameInfo: SimpleReactionTime,
        val gameStatus: GameStatus,
        val player: Player? = null,
    )

    /**
     * Waiting applies only to audio games at Ready with silent volume; InProgress wraps the
     * controller state; Result holds the final outcome.
     */
    sealed interface GameStatus {
        data object Waiting : GameStatus

        data class InProgress(
            val gameState: ReactionGameStatus,
        ) : GameStatus

        /**
         * The result of the game after it finished.
         */
        sealed class Result(open val leaderboardResult: LeaderboardResult? = null) : GameStatus {
            /**
             * The score represents the amount of time taken to react.
             * @param score The time taken to react.
             */
            data class Win(
                val score: GameScore,
                val previousResults: List<GameResult>,
                val isNewBestResult: Boolean,
                val rounds: List<ReactionTimeViewModel.Round>,
                val gameInfo: SimpleReactionTime,
                override val leaderboardResult: LeaderboardResult? = null,
            ) : Result(leaderboardResult = leaderboardResult) {
                /**
                 * This casts the score to TimeScore and throws for any other score type.
                 */
                val emoji: String
                    get() = emojiForTime((score as GameScore.TimeScore).value)

                /**
                 * Each band spans 20 ms from 150 ms upward: 175 ms falls in 170..189 and gives 😃,
                 * any time under 50 ms gives 🧐, and 370 ms or more falls to else.
                 */
                private fun emojiForTime(time: Duration): String = when (time.inWholeMilliseconds) {
                    in Long.MIN_VALUE..49 -> "🧐"
                    in 50..149 -> "🤩"
                    in 150..169 -> "😎"
                    in 170..189 -> "😃"
                    in 190..209 -> "😀"
                    in 210..229 -> "🙂"
                    in 230..249 -> "😐"
                    in 250..269 -> "😕"
                    in 270..289 -> "🫤"
                    in 290..309 -> "😟"
                    in 310..329 -> "😢"
                    in 330..349 -> "😩"
                    in 350..369 -> "😭"
                    else -> "🤣"
                }
            }

            /**
             * Lost never carries a leaderboard result, because submitScore patches only Win.
             */
            data object Lost : Result(null)
        }
    }
}
