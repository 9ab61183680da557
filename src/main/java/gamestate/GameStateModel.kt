package gamestate

import game.model.ColorChooser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import palette.ColorPalette
import results.GameScore
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * The colour chooser: deals rounds of chips, of which one is right, judges each choice, and ends
 * when the game's length has passed; the score is the number of right choices.
 */
class GameStateModel(
    private val gameInfo: ColorChooser,
    private val scope: CoroutineScope,
) {
    /** Swatch shows the colour to find; Word shows its name, drawn in another colour. */
    sealed class Mode(val choiceCount: Int) {
        class Swatch(choiceCount: Int) : Mode(choiceCount)
        class Word(choiceCount: Int) : Mode(choiceCount)
    }

    data class Level(val colors: List<ColorPalette.PaletteColor>, val mode: Mode)

    data class Round(val number: Int, val expected: Choice)

    /** One choice made: right or wrong. */
    data class Tile(val isSelected: Boolean)

    sealed interface Status {
        data object Idle : Status

        sealed interface Running : Status {
            data object Waiting : Running
            data class Active(val time: Duration) : Running
        }

        data class Finished(val score: GameScore) : Status
    }

    data class GameState(
        val status: Status,
        val tiles: List<Tile>,
        val game: ColorChooser,
        val round: Round,
        val level: Level,
    )

    // Two chips in single-player mode and four in multi-player mode; mode id 2 is the word mode.
    private val level = Level(
        colors = ColorPalette.allColors().filter { palette -> gameInfo.gameColors.any { it.containerColor == palette.color } },
        mode = (if (gameInfo.mode is game.model.GameMode.SinglePlayerMode) 2 else 4).let { count ->
            if (gameInfo.mode.modeId == 2) Mode.Word(count) else Mode.Swatch(count)
        },
    )

    private val mutableState = MutableStateFlow(GameState(Status.Idle, emptyList(), gameInfo, dealRound(0), level))
    val gameState: StateFlow<GameState> = mutableState

    private var startTime: Instant? = null
    private var timerJob: Job? = null

    private fun dealRound(number: Int) = Round(number, Choice((0 until level.mode.choiceCount).random()))

    /** Starts a new game; its first round comes with continueGame. */
    fun restart() {
        timerJob?.cancel()
        startTime = null
        mutableState.value = GameState(Status.Running.Waiting, emptyList(), gameInfo, dealRound(0), level)
    }

    /** Deals the next round and starts the clock on the first one. */
    fun continueGame() {
        if (mutableState.value.status != Status.Running.Waiting) return
        val start = startTime ?: Clock.System.now().also { startTime = it; timerJob = launchTimer(it) }
        mutableState.update {
            it.copy(status = Status.Running.Active(Clock.System.now() - start), round = dealRound(it.round.number + 1))
        }
    }

    /** Judges the choice against the round's right chip and deals the next round. */
    fun selectChoice(choice: Choice) {
        mutableState.update { state ->
            if (state.status !is Status.Running.Active) return@update state
            state.copy(
                tiles = state.tiles + Tile(isSelected = choice == state.round.expected),
                round = dealRound(state.round.number + 1),
            )
        }
    }

    /** Stops the game without a result. */
    fun exit() {
        timerJob?.cancel()
        startTime = null
        mutableState.update { it.copy(status = Status.Idle) }
    }

    private fun launchTimer(start: Instant) = scope.launch {
        while (true) {
            delay(TICK)
            val elapsed = Clock.System.now() - start
            mutableState.update { state ->
                when {
                    state.status !is Status.Running -> state
                    elapsed >= gameInfo.length ->
                        state.copy(status = Status.Finished(GameScore.ValueScore(state.tiles.count { it.isSelected })))
                    else -> state.copy(status = Status.Running.Active(elapsed))
                }
            }
            if (mutableState.value.status is Status.Finished) break
        }
    }

    private companion object {
        val TICK = 100.milliseconds
    }
}
