/*
 * A game result that carries an id plus its game, time and score.
 */
package results

import kotlinx.datetime.LocalDateTime

data class GameResult(
    val id: String,
    val gameId: Int,
    val dateTime: LocalDateTime,
    val score: GameScore,
)
