/*
 * Game phases: Ready, Result holding the score, and round states that are either running with
 * elapsed time or updating the UI.
 */
package app.game

import results.GameScore
import kotlin.time.Duration

sealed interface GameState {
	data object Ready : GameState

	data class Result(val score: GameScore) : GameState

	sealed interface RoundState : GameState {
		data class InProgress(val elapsedTime: Duration) : RoundState

		data object UpdatingUi : RoundState {
			override fun toString(): String = "UpdatingUiToShowRound"
		}
	}
}
