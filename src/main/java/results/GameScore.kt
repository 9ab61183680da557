package results

import formatting.formatTime
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

sealed interface GameScore {
    data class ValueScore(
        val score: Int,
    ) : GameScore

    data class TimeScore(
        val score: Duration,
    ) : GameScore

    data object Lost : GameScore

    fun format(): String =
        when (this) {
            Lost -> "lost"
            is ValueScore -> score.toString()
            is TimeScore ->
                when {
                    // Scores under a second go through formatTime. Scores under a minute show two
                    // decimals, so 12.5 seconds becomes "12.50 s" with a non-breaking space.
                    score < 1.seconds -> formatTime(score)
                    // Non-breaking space between the number and the unit
                    score < 1.minutes -> score.toString(DurationUnit.SECONDS, 2)
                        .replace("s", "\u00A0s")
                    else -> score.toString()
                }
        }
}
