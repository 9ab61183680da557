package results

import k7.j_2

/**
 * The same fields as GameResult, except there is no id yet.
 */
data class GameResultToAdd(
    val gameId: Int,
    val dateTime: j_2,
    val score: GameScore,
)
