/*
 * One snapshot of the game: phase, board, settings and remaining rounds.
 */
package game

import game.model.FinderGame

data class GameStatus(
    val gameState: GameState,
    val currentRound: Round,
    val gameInfo: FinderGame,
    val roundsLeft: Int
)
