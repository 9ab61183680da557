package results

import domain.models.leaderboardsResults.CellInfo
import domain.models.leaderboardsResults.PlayerResult

fun GameScore.isImprovement(cellInfo: CellInfo?): Boolean {
    // If there is no stored result, any score counts as an improvement, even Lost. Lower times are
    // better and higher points are better.
    if (cellInfo?.result == null) return true
    return when (this) {
        GameScore.Lost -> false
        is GameScore.TimeScore -> score.inWholeNanoseconds < (cellInfo.result as PlayerResult.Time).time.inWholeNanoseconds
        is GameScore.ValueScore -> score.toLong() > (cellInfo.result as PlayerResult.Points).points
    }
}
