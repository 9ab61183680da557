/*
 * Drives one Finder game screen by wrapping a GameViewModel and exposing a single UiState flow. A
 * collector mirrors each game state into the UI state until a result phase arrives. It then
 * requests a review, optionally submits the score to the game service, records the result locally,
 * and switches the status to Win or Lost. A second collector keeps the signed-in player in the
 * same state, and score submission later patches leaderboard data into a Win. All updates go
 * through mutableUiState.update, so the coroutines never overwrite each other's fields.
 */
package app.inprogress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import navigation.SavedStateArgs
import app.domain.analytics.AnalyticsTracker
import repository.GameResultsRepository
import app.domain.LeaderboardResultsRepository
import app.engagement.AppReviewManager
import gameservice.GameKitService
import gameservice.Player
import app.promotion.getIdForPlatform
import games.GameRepository
import co.touchlab.kermit.Logger
import game.model.Difficulty
import game.model.FinderGame as Finder
import leaderboard.CellInfo
import results.GameResult
import results.GameResultToAdd
import results.GameScore
import results.GameScore.LostScore
import results.GameScore.TimeScore
import results.GameScore.ValueScore
import results.isImprovement
import game.GameState
import game.GameViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The game id comes from the saved-state arguments; the other dependencies handle result storage,
 * error reporting, review prompts, the game service and cached leaderboard data.
 */
class FinderViewModel(
    savedStateHandle: SavedStateHandle,
    private val gameResultsRepository: GameResultsRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val appReviewManager: AppReviewManager,
    private val gameKitService: GameKitService,
    private val leaderboardResultsRepository: LeaderboardResultsRepository
) : ViewModel() {
    /**
     * Screen-level status, separate from game.GameStatus, which InProgress only wraps so the UI
     * can render the live board.
     */
    sealed interface GameStatus {
        data class InProgress(val gameState: game.GameStatus) : GameStatus
        /**
         * Lost always passes null here, so only a Win can carry leaderboard data.
         */
        sealed class Finished(open val leaderboardResult: CellInfo?) : GameStatus {
            data class Win(
                val score: GameScore,
                val previousResults: List<GameResult>,
                val isNewBestResult: Boolean,
                val gameInfo: Finder,
                override val leaderboardResult: CellInfo? = null
            ) : Finished(leaderboardResult) {
                /**
                 * Expects a TimeScore; the cast throws for any other score, and a Finder result
                 * that reaches Win is always a TimeScore.
                 */
                fun getEmoji(): String {
                    return emojiForTime((score as TimeScore).value)
                }

                private fun emojiForTime(time: Duration): String {
                    // Scales the raw time by the game size and difficulty multiplier before
                    // banding. For example, 0.05 s with maxCount 4 and multiplier 2 gives 0.4 s,
                    // which on EASY misses the "< 0.4" band and lands in "< 0.5".
                    val scaledTime = time * gameInfo.maxCount * gameInfo.finderDifficulty.multiplier
                    // The first matching upper bound wins, and bounds are exclusive. The sub-0.1 s
                    // band and the fallback match across difficulties, while the middle bands
                    // shift upward: EASY spans 0.4 to 1.5 s, MEDIUM 0.7 to 1.8 s, and HARD 0.9 to
                    // 2.0 s.
                    return when (gameInfo.finderDifficulty) {
                        Difficulty.EASY -> when {
                            scaledTime < 0.1.seconds -> "\uD83E\uDDD0"
                            scaledTime < 0.4.seconds -> "\uD83E\uDD29"
                            scaledTime < 0.5.seconds -> "\uD83D\uDE0E"
                            scaledTime < 0.6.seconds -> "\uD83D\uDE03"
                            scaledTime < 0.7.seconds -> "\uD83D\uDE00"
                            scaledTime < 0.8.seconds -> "\uD83D\uDE42"
                            scaledTime < 0.9.seconds -> "\uD83D\uDE10"
                            scaledTime < 1.0.seconds -> "\uD83D\uDE15"
                            scaledTime < 1.1.seconds -> "\uD83E\uDEE4"
                            scaledTime < 1.2.seconds -> "\uD83D\uDE1F"
                            scaledTime < 1.3.seconds -> "\uD83D\uDE22"
                            scaledTime < 1.4.seconds -> "\uD83D\uDE29"
                            scaledTime < 1.5.seconds -> "\uD83D\uDE2D"
                            else -> "\uD83E\uDD23"
                        }

                        Difficulty.MEDIUM -> when {
                            scaledTime < 0.1.seconds -> "\uD83E\uDDD0"
                            scaledTime < 0.7.seconds -> "\uD83E\uDD29"
                            scaledTime < 0.8.seconds -> "\uD83D\uDE0E"
                            scaledTime < 0.9.seconds -> "\uD83D\uDE03"
                            scaledTime < 1.0.seconds -> "\uD83D\uDE00"
                            scaledTime < 1.1.seconds -> "\uD83D\uDE42"
                            scaledTime < 1.2.seconds -> "\uD83D\uDE10"
                            scaledTime < 1.3.seconds -> "\uD83D\uDE15"
                            scaledTime < 1.4.seconds -> "\uD83E\uDEE4"
                            scaledTime < 1.5.seconds -> "\uD83D\uDE1F"
                            scaledTime < 1.6.seconds -> "\uD83D\uDE22"
                            scaledTime < 1.7.seconds -> "\uD83D\uDE29"
                            scaledTime < 1.8.seconds -> "\uD83D\uDE2D"
                            else -> "\uD83E\uDD23"
                        }

                        Difficulty.HARD -> when {
                            scaledTime < 0.1.seconds -> "\uD83E\uDDD0"
                            scaledTime < 0.9.seconds -> "\uD83E\uDD29"
                            scaledTime < 1.0.seconds -> "\uD83D\uDE0E"
                            scaledTime < 1.1.seconds -> "\uD83D\uDE03"
                            scaledTime < 1.2.seconds -> "\uD83D\uDE00"
                            scaledTime < 1.3.seconds -> "\uD83D\uDE42"
                            scaledTime < 1.4.seconds -> "\uD83D\uDE10"
                            scaledTime < 1.5.seconds -> "\uD83D\uDE15"
                            scaledTime < 1.6.seconds -> "\uD83E\uDEE4"
                            scaledTime < 1.7.seconds -> "\uD83D\uDE1F"
                            scaledTime < 1.8.seconds -> "\uD83D\uDE22"
                            scaledTime < 1.9.seconds -> "\uD83D\uDE29"
                            scaledTime < 2.0.seconds -> "\uD83D\uDE2D"
                            else -> "\uD83E\uDD23"
                        }
                    }

                }
            }

            /**
             * Carries the game's roundsLeft at the moment of loss, for the UI.
             */
            data class Lost(val roundsLeft: Int) : Finished(null)
        }
    }
    private val logTag = "FinderViewModel"

    /**
     * Throws if no registered game has the argument id, or if that game is not a Finder, so
     * construction fails fast on bad navigation arguments.
     */
    private val finder: Finder =
        GameRepository.getGames().first { it.id == SavedStateArgs(savedStateHandle).gameId } as Finder

    /**
     * Sharing viewModelScope means the game's own coroutines are cancelled together with this
     * ViewModel.
     */
    private val gameStateHolder = GameViewModel(finder, viewModelScope)

    data class UiState(
        val gameInfo: Finder,
        val gameStatus: GameStatus,
        val player: Player? = null
    )

    /**
     * Seeded from the holder's current snapshot so collectors see a valid state before
     * observeGameState runs.
     */
    private val mutableUiState =
        MutableStateFlow(UiState(finder, GameStatus.InProgress(gameStateHolder.state.value)))
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * Both calls only launch coroutines, so the order here does not affect which update lands
     * first.
     */
    init {
        observeGameState()
        loadPlayer()
    }

    private fun observeGameState() {
        viewModelScope.launch {
            gameStateHolder.state.collect { state ->
                val phase = state.gameState
                // Collection is sequential, so the saving and reading below finish before the next
                // game state is handled.
                if (phase is GameState.Result) {
                    val score = phase.score
                    requestReview(score)
                    // Submission depends on the player already being authenticated when the result
                    // arrives; a player that loads later does not trigger a submit.
                    if (score is TimeScore || score is ValueScore) {
                        if (mutableUiState.value.player?.isAuthenticated == true) {
                            submitScore(score)
                        }
                    }

                    // Read before saving, so the best-result comparison excludes the score being
                    // recorded now.
                    val previousResults =
                        gameResultsRepository.findByGameId(gameStateHolder.state.value.gameInfo.id)
                    // A loss is never a best result, and a ValueScore throws because a Finder game
                    // is timed.
                    val isNewGlobalBestResult =
                        when (score) {
                            LostScore -> false

                            is TimeScore -> {
                                // The best previous result is the smallest time among stored
                                // TimeScores.
                                val previousBest =
                                    previousResults.filter { it.score is TimeScore }
                                        .minByOrNull { (it.score as TimeScore).value.inWholeMilliseconds }?.score

                                // A strict comparison, so with a previous best of 10.1 s a new 9.8
                                // s counts as a best result but an equal 10.1 s does not. The
                                // first ever win always counts.
                                previousBest == null || score.value < (previousBest as TimeScore).value
                            }

                            is ValueScore -> throw IllegalStateException("Value score in time game")
                        }

                    // Stamped in the device's current time zone as a local date-time.
                    val newResult = GameResultToAdd(
                        gameId = gameStateHolder.state.value.gameInfo.id,
                        dateTime = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()),
                        score = score
                    )
                    gameResultsRepository.saveResult(newResult)
                    // Re-read after saving so the Win screen's history includes this result.
                    val updatedPreviousResults =
                        gameResultsRepository.findByGameId(newResult.gameId)

                    // leaderboardResult starts null; submitScore fills it in later if the
                    // submission succeeds.
                    mutableUiState.update {
                        it.copy(
                            gameStatus =
                                if (newResult.score is LostScore)
                                    GameStatus.Finished.Lost(state.roundsLeft)
                                else
                                    GameStatus.Finished.Win(
                                        score = newResult.score,
                                        previousResults = updatedPreviousResults,
                                        isNewBestResult = isNewGlobalBestResult,
                                        gameInfo = finder,
                                        leaderboardResult = null
                                    )
                        )
                    }
                } else {
                    // Every non-result phase replaces the status with the live state, so a restart
                    // moves the screen back to InProgress.
                    mutableUiState.update {
                        it.copy(gameStatus = GameStatus.InProgress(state))
                    }
                }

            }
        }
    }

    /**
     * Keeps the player field in sync for as long as the game service flow emits. Any failure ends
     * the collection, and the last known player stays in the state.
     */
    private fun loadPlayer() {
        viewModelScope.launch {
            try {
                val playerFlow = gameKitService.observeState()
                playerFlow.collect { player ->
                    mutableUiState.update { it.copy(player = player) }
                }
            } catch (e: CancellationException) {
                // Rethrown so normal coroutine cancellation is not swallowed by the catch-all
                // below.
                throw e
            } catch (e: Throwable) {
                // Failures inside the game kit are logged and reported instead of crashing the screen.
                Logger.e(messageString = e.toString(), throwable = e, tag = logTag)
                analyticsRepository.logError(logTag, e.toString())
            }
        }
    }

    /**
     * Wins only; whether a prompt actually shows is left to the review manager.
     */
    private fun requestReview(score: GameScore) {
        if (score !is LostScore) {
            viewModelScope.launch {
                appReviewManager.requestReviewIfEligible(finder.id, 1000L)
            }
        }
    }

    /**
     * Submits the score, then refreshes leaderboard data and attaches this game's entry to a Win
     * status.
     */
    private fun submitScore(score: GameScore) {
        viewModelScope.launch {
            val result = gameKitService.submitScore(finder, score)

            // On a failed submission nothing is shown; the Win keeps a null leaderboardResult.
            if (result.isFailure) {
                return@launch
            }
            // Passes the launched coroutine's scope to the sync and waits only for its first
            // emission.
            val leaderboardResults = leaderboardResultsRepository.syncResults(this).first()

            // Matches this game's leaderboard by its platform-specific id; the result is null if
            // the list has no entry for it.
            var leaderboardResult: CellInfo? =
                leaderboardResults.firstOrNull { it.leaderboardId == finder.leaderboardId.getIdForPlatform() }

            // Compares the score with the cached entry; only an improvement pays for a forced
            // reload.
            if (score.isImprovement(
                    leaderboardResult
                )
            ) {
                // if result was improved, force refresh data and show improvement in UI
                leaderboardResult = leaderboardResultsRepository.loadLeaderboardResult(finder, refresh = true)
            }
            // Only a Win takes the leaderboard data; other statuses pass through unchanged.
            mutableUiState.update {
                val status = when (val s = it.gameStatus) {
                    is GameStatus.Finished.Lost -> s
                    is GameStatus.Finished.Win -> s.copy(leaderboardResult = leaderboardResult)
                    is GameStatus.InProgress -> s
                }

                it.copy(gameStatus = status)
            }


        }
    }

    /**
     * Forwards the tapped cell index to the game; result handling happens in the state collector.
     */
    fun makeGuess(cell: Int) {
        gameStateHolder.onCellClick(cell)
    }

    fun restartGame() {
        gameStateHolder.restart()
    }

    fun showLeaderboard() {
        gameKitService.showLeaderboard(finder.leaderboardId)
    }

    fun dealRound() {
        gameStateHolder.resetRound()
    }

    /**
     * Forwards to the game holder's start; the timed score comes from that holder's state.
     */
    fun startClock() {
        gameStateHolder.start()
    }
}
