package leaderboard

import kotlin.time.Duration

/**
 * A leaderboard value: points as they are, or a time.
 */
sealed interface CellValue {
    data class FixedTimeout(val value: Long) : CellValue

    data class ScaledTimeout(val value: Duration) : CellValue
}
