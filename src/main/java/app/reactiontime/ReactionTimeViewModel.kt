/*
 * Runs a multi-round reaction-time game as a state machine held in a StateFlow. Taps through onTap
 * move the state from Ready to WaitingForGreen. A coroutine started by startGreenDelay then
 * switches it to Green after a random delay, and a tap on Green stores the elapsed milliseconds as
 * a Round. After the last round, the average of all rounds becomes a TimeScore in FinalResult.
 * Tapping before green, or on green with no start time, gives LostScore. Entering WaitingForGreen
 * does not schedule green itself, so the caller must call startGreenDelay for each round.
 */
package app.reactiontime

import game.model.SimpleReactionTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import results.GameScore
import results.GameType

class ReactionTimeViewModel(
    private val gameInfo: SimpleReactionTime,
    private val scope: CoroutineScope
) {
    data class GameStatus(
        val gameState: GameState,
        val rounds: List<Round>,
        val currentRound: Int,
        val gameType: GameType
    )

    /**
     * The game starts at round 1 with no recorded rounds, and restart rebuilds this same initial
     * value.
     */
    private val stateFlow: MutableStateFlow<GameStatus> =
        MutableStateFlow(GameStatus(GameState.Ready, listOf(), 1, gameInfo.type))
    val uiState: StateFlow<GameStatus> = stateFlow

    sealed interface GameState {
        data object Ready : GameState
        sealed interface Active : GameState {
            data object WaitingForGreen : Active
            data object Green : Active
        }

        data object IntermediateResult : GameState
        data class FinalResult(val score: GameScore) : GameState
    }

    /**
     * Passes straight through Ready to WaitingForGreen, so observers see Ready only briefly
     * between rounds. With numberOfRounds 3, calling this in round 3 throws IllegalStateException.
     */
    private fun advanceRound() {
        val nextRound = stateFlow.value.currentRound + 1
        // Rounds are 1-based, so the last valid round equals numberOfRounds.
        if (nextRound > gameInfo.numberOfRounds) {
            error("Next round called when no next round")
        }
        updateState { it.copy(gameState = GameState.Ready, currentRound = nextRound) }
        startWaiting()
    }

    private fun updateState(transform: (GameStatus) -> GameStatus) {
        stateFlow.update { transform(it) }
    }

    private fun startWaiting() {
        updateState { it.copy(gameState = GameState.Active.WaitingForGreen) }
        // Clearing startTime means a tap on Green counts as lost unless startGreenDelay or
        // recordStartTime sets a new time for this round.
        startTime = null
    }

    private var greenDelayJob: Job? = null

    fun onTap(onGameStarted: () -> Unit) {
        // Cancelling first means any tap, including an early one, stops a pending switch to Green
        // from overwriting the state set below.
        greenDelayJob?.cancel()
        val currState = stateFlow.value
        when (currState.gameState) {
            is GameState.Active.Green -> {
                if (startTime != null) {
                    // The time is measured from whichever of startGreenDelay or recordStartTime
                    // ran last.
                    val elapsedTime = Clock.System.now().toEpochMilliseconds() - startTime!!
                    val allRounds = currState.rounds + Round(
                        elapsedTime
                    )
                    if (currState.currentRound == gameInfo.numberOfRounds
                    ) {
                        // For rounds of 250, 300 and 350 ms this gives 300.0, stored as a 300 ms
                        // duration.
                        val average = allRounds.map { it.elapsedTime }.average()
                        updateState {
                            it.copy(
                                gameState = GameState.FinalResult(
                                    GameScore.TimeScore(average.toDuration(DurationUnit.MILLISECONDS))
                                ),
                                rounds = allRounds
                            )
                        }
                    } else {
                        updateState {
                            it.copy(
                                gameState = GameState.IntermediateResult,
                                rounds = allRounds
                            )
                        }
                    }
                } else {
                    updateState { it.copy(gameState = GameState.FinalResult(GameScore.LostScore)) }
                }
            }

            GameState.Active.WaitingForGreen -> updateState {
                it.copy(gameState = GameState.FinalResult(GameScore.LostScore))
            }

            is GameState.IntermediateResult -> advanceRound()
            is GameState.Ready -> {
                onGameStarted()
                startWaiting()
            }

            is GameState.FinalResult -> {
                // A finished game with a time score ignores further taps, and only a lost game
                // restarts on tap.
                if (currState.gameState.score is GameScore.LostScore) {
                    restart()
                }
            }
        }
    }

    private var startTime: Long? = null

    fun recordStartTime() {
        startTime = Clock.System.now().toEpochMilliseconds()
    }

    fun startGreenDelay() {
        startTime = Clock.System.now().toEpochMilliseconds()
        // Turn green after a random delay of 2 to 4 seconds
        greenDelayJob = scope.launch {
            val randomDelay = (2000L..4000L).random()
            delay(randomDelay)
            // This runs only if no tap cancelled the job during the delay.
            updateState { it.copy(gameState = GameState.Active.Green) }
        }
    }

    fun restart() {
        updateState { GameStatus(GameState.Ready, listOf(), 1, gameInfo.type) }
        startTime = null
        // Unlike the initial state, restart leaves the game in WaitingForGreen rather than Ready,
        // so onGameStarted is not called again.
        startWaiting()
    }

    data class Round(val elapsedTime: Long)
}
