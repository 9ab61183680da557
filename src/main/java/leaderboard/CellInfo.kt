package leaderboard

/**
 * The player's entry on one leaderboard: the value the leaderboard holds, the rank, and how many
 * places the rank moved since the entry before it (positive is up).
 */
data class CellInfo(
    val leaderboardId: String,
    val cellValue: CellValue?,
    val score: Score?,
    val value: Long,
)
