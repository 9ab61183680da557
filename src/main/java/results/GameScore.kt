package results

import app.screenshot.ui.formatMillis
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

sealed interface GameScore {
    data class ValueScore(
        val value: Int,
    ) : GameScore

    data class TimeScore(
        val value: Duration,
    ) : GameScore

    data object LostScore : GameScore

    fun format(): String =
        when (this) {
            LostScore -> "lost"
            is ValueScore -> value.toString()
            is TimeScore ->
                when {
                    // Scores under a second go through formatMillis. Scores under a minute show two
                    // decimals, so 12.5 seconds becomes "12.50 s" with a non-breaking space.
                    value < 1.seconds -> formatMillis(value)
                    // Non-breaking space between the number and the unit
                    value < 1.minutes -> value.toString(DurationUnit.SECONDS, 2)
                        .replace("s", "\u00A0s")
                    else -> value.toString()
                }
        }
}
