/*
 * Holds the same fields as GameResult but without an id.
 */
package results

import kotlinx.datetime.LocalDateTime

data class GameResultToAdd(
    val gameId: Int,
    val dateTime: LocalDateTime,
    val score: GameScore,
)
