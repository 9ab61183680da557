/*
 * Runs a timed game in which the player picks the target emoji on a board. All state is one
 * GameStatus in a MutableStateFlow, and every change goes through updateState. start() sets
 * InProgress and launches a timer coroutine that republishes the elapsed time. onCellClick passes
 * each pick to applySelection, which advances to the next round, wins or loses. A win or a loss
 * cancels the timer and publishes a Result.
 */
package game

import game.GameState.Ready
import game.GameState.Result
import game.GameState.Running.InProgress
import game.GameState.Running.UpdatingUiToShowRound
import game.model.FinderGame
import results.GameScore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class GameViewModel(
    private val gameInfo: FinderGame,
    private val scope: CoroutineScope,
) {
    private val tickInterval = 32.milliseconds
    /**
     * Board positions from 0 up to minCount squared, so minCount 3 gives positions 0..8. It is
     * declared before _state because createInitialStatus reads it during construction.
     */
    private val cellOrder = (0..<gameInfo.minCount * gameInfo.minCount).toList()

    /**
     * Set when the timer coroutine first runs. finishWithTime reads it with !!, so it throws if no
     * timer has started.
     */
    private var startTime: Instant? = null
    private var timerJob: Job? = null

    private val _state = MutableStateFlow(createInitialStatus())
    val state: StateFlow<GameStatus> = _state

    fun onCellClick(index: Int) {
        updateState { status ->
            if (status.gameState is InProgress) {
                // Throws NoSuchElementException if index is not one of the current round's cells.
                val selected = status.currentRound.cells.first { it.index == index }
                applySelection(status, selected)
            } else {
                status
            }
        }
    }

    fun start() {
        updateState { it.copy(gameState = InProgress(Duration.ZERO)) }
        // Cancelling first keeps a repeated start() from leaving two timers writing the state.
        timerJob?.cancel()
        timerJob = launchTimer()
    }

    fun restart() {
        resetRound()
    }

    /**
     * Deals a new board and refills roundsLeft to maxCount. It leaves timerJob and startTime
     * untouched.
     */
    fun resetRound() {
        updateState { status ->
            status.copy(
                gameState = UpdatingUiToShowRound,
                currentRound = Round.createRound(cellOrder, gameInfo.emojis),
                roundsLeft = gameInfo.maxCount,
            )
        }
    }

    /**
     * Reruns the transform on the latest value until compareAndSet succeeds, so clicks and timer
     * ticks cannot overwrite each other. The transform may therefore run more than once.
     */
    private fun updateState(transform: (GameStatus) -> GameStatus) {
        while (true) {
            val current = _state.value
            val updated = transform(current)
            if (_state.compareAndSet(current, updated)) break
        }
    }

    private fun launchTimer() = scope.launch {
        startTime = Clock.System.now()
        // Loops until the job is cancelled by start, finishWithTime or failRound. While elapsed is
        // under 32 ms, the delay equals elapsed, so the first ticks are shorter.
        while (true) {
            val elapsed = (Clock.System.now() - startTime!!)

            updateState { it.copy(gameState = InProgress(elapsed)) }

            // Wait no longer than tickInterval between updates
            delay(if (elapsed >= tickInterval) tickInterval else elapsed)
        }
    }

    private fun finishWithTime(status: GameStatus): GameStatus {
        val precision = 10
        // For example, 1237 ms since startTime becomes a score of 1230 ms.
        val now = Clock.System.now()
        // Elapsed time rounded down to a multiple of 10 ms
        val elapsed = (now - startTime!!).inWholeMilliseconds.floorDiv(precision) * precision
        timerJob?.cancel()
        // On a win, roundsLeft goes from 1 to 0.
        return status.copy(
            gameState = Result(GameScore.TimeScore(elapsed.milliseconds)),
            roundsLeft = status.roundsLeft - 1,
        )
    }

    /**
     * A target emoji is removed if other targets remain. The last target finishes the game when
     * roundsLeft is 1 and otherwise deals a new round. Any other emoji loses the game. With
     * maxCount 3, correct picks take roundsLeft from 3 to 2 to 1, and the third correct pick
     * finishes.
     */
    private fun applySelection(status: GameStatus, cell: Cell): GameStatus {
        if (status.currentRound.correctChoice.contains(cell.emoji)) {
            return if (status.currentRound.correctChoice.size > 1) {
                status.copy(
                    currentRound = status.currentRound.copy(
                        correctChoice = status.currentRound.correctChoice.minus(cell.emoji)
                    )
                )
            } else if (status.roundsLeft == 1) {
                finishWithTime(status)
            } else {
                nextRound(status)
            }
        }
        return failRound(status)
    }

    /**
     * Keeps gameState and the running timer, so time accumulates across rounds.
     */
    private fun nextRound(status: GameStatus): GameStatus = status.copy(
        currentRound = Round.createRound(cellOrder, gameInfo.emojis),
        roundsLeft = status.roundsLeft - 1,
    )

    /**
     * A loss leaves roundsLeft unchanged.
     */
    private fun failRound(status: GameStatus): GameStatus {
        timerJob?.cancel()
        return status.copy(
            gameState = Result(GameScore.LostScore),
        )
    }

    private fun createInitialStatus() = GameStatus(
        gameState = Ready,
        currentRound = Round.createRound(
            cells = cellOrder,
            emojis = gameInfo.emojis,
        ),
        gameInfo = gameInfo,
        roundsLeft = gameInfo.maxCount,
    )
}
