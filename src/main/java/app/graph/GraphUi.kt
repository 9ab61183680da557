package app.graph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.daysUntil
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * Receives the dataset of one graph point together with the colors to draw it with: the week's
 * values as a line over the days, with the day axis below.
 */
@Composable
fun GraphContent(
    modifier: Modifier,
    graphData: GraphViewModel.GraphDataset,
    graphColors: GraphColors,
) {
    val today = remember { Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date }
    val points = graphData.weekPoints(today)
    Canvas(modifier.background(graphColors.backgroundColor)) {
        val axisStroke = 1.dp.toPx()
        drawLine(graphColors.axisColor, Offset(0f, size.height), Offset(size.width, size.height), axisStroke)
        if (points.isEmpty()) return@Canvas
        val highest = points.maxOf { it.second }.takeIf { it > 0.0 } ?: 1.0
        val offsets = points.map { (day, value) ->
            Offset(
                x = (day / WEEK_DAYS * size.width).toFloat(),
                y = (size.height - value / highest * size.height * 0.9).toFloat(),
            )
        }
        drawPoints(offsets, PointMode.Polygon, graphColors.lineColor, 2.dp.toPx(), StrokeCap.Round)
        drawPoints(offsets, PointMode.Points, graphColors.lineColor, 6.dp.toPx(), StrokeCap.Round)
    }
}

private const val WEEK_DAYS = 7.0

/**
 * The points within the week that ends today, in time order: where in the week each one lies (0 is
 * the start of the day six days ago, 7 the end of today) and its value.
 */
fun GraphViewModel.GraphDataset.weekPoints(today: LocalDate): List<Pair<Double, Double>> {
    val firstDay = today.minus(DatePeriod(days = WEEK_DAYS.toInt() - 1))
    return points.flatMap { it.entries }
        .filter { (time, _) -> time.date in firstDay..today }
        .sortedBy { it.key }
        .map { (time, value) -> firstDay.daysUntil(time.date) + time.time.toSecondOfDay() / 86_400.0 to value }
}
