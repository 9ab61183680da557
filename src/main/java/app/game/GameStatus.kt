/*
 * Snapshot combining the current phase, the shown round, game info and moles remaining.
 */
package app.game

import game.model.WhackAMole as GameInfo

data class GameStatus(
	val gameState: GameState,
	val currentRound: Round,
	val gameInfo: GameInfo,
	val molesLeft: Int
)
