/*
 * Decides whether a new score beats the one held in a leaderboard cell.
 */
package results

import leaderboard.CellInfo
import leaderboard.CellValue

fun GameScore.isImprovement(cellInfo: CellInfo?): Boolean {
    // A missing cell or cell value counts as an improvement. Otherwise times win when shorter and
    // values win when larger.
    if (cellInfo?.cellValue == null) return true
    return when (this) {
        GameScore.LostScore -> false
        is GameScore.TimeScore -> value.inWholeNanoseconds < (cellInfo.cellValue as CellValue.ScaledTimeout).value.inWholeNanoseconds
        is GameScore.ValueScore -> value.toLong() > (cellInfo.cellValue as CellValue.FixedTimeout).value
    }
}
