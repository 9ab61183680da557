/*
 * Helpers that pick random colors from a palette, format time values as decimal seconds or
 * milliseconds with a fixed number of decimals, and convert a dp value to sp using the current
 * density.
 */
package app.screenshot.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.time.Duration
import kotlin.time.DurationUnit

fun pickRandomColor(colors: List<Color>): Color {
    // Random.nextInt needs a positive bound, so an empty list throws here.
    val randomInt = Random.nextInt(colors.size)
    return colors[randomInt]
}

fun takeRandomColors(
    colors: List<Color>,
    numberOfColorsToReturn: Int,
): List<Color> {
    require(numberOfColorsToReturn <= colors.size) { "numberOfColorsToReturn must be less than or equal to the size of colors" }
    return colors.shuffled().take(numberOfColorsToReturn)
}

fun formatSeconds(value: Long, precision: Int): String {
    val seconds = value.toDouble() / 1000
    return formatDecimal(seconds, precision)
}

fun formatDecimal(seconds: Double, precision: Int): String {
    val factor = 10.0.pow(precision)
    // For example, 1.23456 with precision 2 becomes 123.456, rounds to 123 and then 1.23. For 1.5,
    // padEnd turns the fraction "5" into "50", giving "1.50".
    val rounded: Double = (seconds * factor).roundToInt() / factor
    val split = rounded.toString().split('.')
    return "${split[0]}.${split.getOrElse(1) { "0" }.padEnd(precision, '0')}"
}

fun formatMillis(value: Duration, precision: Int = 0): String {
    // Reading the duration in microseconds keeps fractions of a millisecond, so 1500 µs gives 1.5.
    // With precision 0 that rounds to 2 and prints as "2", a non-breaking space, then "ms".
    val millis = value.toDouble(DurationUnit.MICROSECONDS) / 1000.0
    val factor = 10.0.pow(precision)
    val rounded = (millis * factor).roundToInt() / factor
    return if (precision == 0) {
        "${rounded.toInt()}\u00A0ms"
    } else {
        "$rounded\u00A0ms"
    }
}

@Composable
fun Float.dpToSp(): TextUnit {
    val density = LocalDensity.current
    return with(density) { this@dpToSp.dp.toSp() }
}
