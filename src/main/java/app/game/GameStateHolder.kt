package app.game

import game.model.WhackAMole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import results.GameScore
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Whack-a-mole: a round lights some cells in colours and names the target colour(s). Tapping every
 * target of a round takes one mole and deals the next round; tapping a cell of another colour
 * loses the game, and an empty cell does nothing. The score is the time the moles took.
 */
class GameStateHolder(
    private val game: WhackAMole,
    private val scope: CoroutineScope,
) {
    private val cells = (0..<game.sideSize * game.sideSize).toList()

    private val mutableStatus = MutableStateFlow(
        GameStatus(GameState.Ready, dealRound(), game, game.moles)
    )
    val gameStatus: StateFlow<GameStatus> = mutableStatus

    private var startTime: Instant? = null
    private var timerJob: Job? = null

    // Round.create's count is the number of cells coloured besides the target.
    private fun dealRound() = Round.create(cells, game.wrongSize, game.whackAMoleMode)

    /** Deals the first round; the clock starts with startClock once it shows. */
    fun onGameStart() {
        timerJob?.cancel()
        mutableStatus.value = GameStatus(GameState.RoundState.UpdatingUi, dealRound(), game, game.moles)
    }

    /** Starts the clock of the round that shows. */
    fun startClock() {
        if (mutableStatus.value.gameState != GameState.RoundState.UpdatingUi) return
        val start = Clock.System.now().also { startTime = it }
        mutableStatus.update { it.copy(gameState = GameState.RoundState.InProgress(Duration.ZERO)) }
        timerJob = scope.launch {
            while (true) {
                delay(TICK)
                mutableStatus.update { status ->
                    if (status.gameState is GameState.RoundState.InProgress) {
                        status.copy(gameState = GameState.RoundState.InProgress(Clock.System.now() - start))
                    } else {
                        status
                    }
                }
            }
        }
    }

    /** Ends a running game as lost. */
    fun onGameTimeout() {
        if (mutableStatus.value.gameState !is GameState.RoundState) return
        finish(GameScore.LostScore)
    }

    fun onMoleHit(index: Int) {
        val status = mutableStatus.value
        if (status.gameState !is GameState.RoundState.InProgress) return
        val color = status.currentRound.cells.firstOrNull { it.index == index }?.color ?: return
        if (color !in status.currentRound.correctChoice) {
            finish(GameScore.LostScore)
            return
        }
        val left = status.currentRound.correctChoice - color
        when {
            // Targets of this round remain: the hit cell goes dark.
            left.isNotEmpty() -> mutableStatus.update {
                it.copy(
                    currentRound = Round(
                        left,
                        it.currentRound.cells.map { cell -> if (cell.index == index) cell.copy(color = null) else cell },
                    ),
                )
            }
            status.molesLeft == 1 -> mutableStatus.update { it.copy(molesLeft = 0) }.also {
                finish(GameScore.TimeScore((Clock.System.now() - startTime!!).inWholeMilliseconds.milliseconds))
            }
            else -> mutableStatus.update { it.copy(currentRound = dealRound(), molesLeft = it.molesLeft - 1) }
        }
    }

    private fun finish(score: GameScore) {
        timerJob?.cancel()
        mutableStatus.update { it.copy(gameState = GameState.Result(score)) }
    }

    private companion object {
        val TICK = 32.milliseconds
    }
}
