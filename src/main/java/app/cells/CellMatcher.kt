package app.cells

import leaderboard.CellValue
import results.GameResult
import results.GameScore

object CellMatcher {
    /**
     * True when the leaderboard holds the same value as the result: the same points, or the same
     * time to the millisecond.
     */
    fun matches(value: CellValue, result: GameResult?): Boolean = when (value) {
        is CellValue.FixedTimeout -> (result?.score as? GameScore.ValueScore)?.value?.toLong() == value.value
        is CellValue.ScaledTimeout ->
            (result?.score as? GameScore.TimeScore)?.value?.inWholeMilliseconds == value.value.inWholeMilliseconds
    }
}
