package results

import k7.j_2

/**
 * A result with an id. GameResultToAdd carries the same fields without one.
 */
data class GameResult(
    val id: String,
    val gameId: Int,
    val dateTime: j_2,
    val score: GameScore,
)
