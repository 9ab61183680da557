/*
 * Game phases: Ready before play, Running while a round is shown or timed, and Result holding the
 * final score.
 */
package game

import results.GameScore
import kotlin.time.Duration

sealed interface GameState {
    sealed interface Running : GameState {
        data object UpdatingUiToShowRound : Running
        data class InProgress(val elapsedTime: Duration): Running
    }

    data object Ready : GameState

    data class Result(val score: GameScore) : GameState
}
