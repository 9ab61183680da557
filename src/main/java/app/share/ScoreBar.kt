/*
 * Shows a player's leaderboard cell as a row with a ranking icon, a rank label and, when the cell
 * value is nonzero, an arrow with the value's magnitude. Nothing appears unless the player is
 * present and authenticated. A null cell shows a pending indicator, and only when showLabel is
 * set. The label comes from buildLabel, which combines formatRank with the cell's timeout,
 * formatted through formatDuration when the timeout is scaled.
 */
package app.share

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import leaderboard.CellInfo
import leaderboard.CellValue
import leaderboard.Score
import app.divider.ScoreDivider
import app.divider.default
import app.drawables.Res
import app.drawables.getArrowDownDrawable
import app.drawables.getArrowUpDrawable
import app.drawables.getRankingDrawable
import app.drawables.privacy_policy
import results.GameScore
import app.indicators.PendingIndicator
import gameservice.Player
import app.theme.ScoreColors
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun ScoreBar(
    cell: CellInfo?,
    textStyle: TextStyle,
    player: Player?,
    showLabel: Boolean,
    simplified: Boolean,
    color: Color = ScoreColors.positive(),
    dividerColor: Color = ScoreDivider.default(),
    onlyPositive: Boolean = false,
) {
    // The density converts the text's font size to dp, so icons and the indicator scale with
    // textStyle.
    val density = LocalDensity.current
    if (player != null && player.isAuthenticated) {
        if (cell == null) {
            if (showLabel) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painterResource(getRankingDrawable()),
                        null,
                        Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                    )
                    // The space matches the leading space of the rank label in the loaded state.
                    Text(" ", style = textStyle)
                    Box(
                        Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The indicator is 2dp smaller than the font-sized box and shifted down by
                        // 2dp of top padding.
                        PendingIndicator(
                            Modifier.padding(top = 2.dp),
                            with(density) { textStyle.fontSize.toDp() - 2.dp },
                            dividerColor,
                        )
                    }
                }
            }
        } else {
            // Intrinsic max height lets the inner fillMaxHeight row take the height of the tallest
            // child, which centres the arrow against the label.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painterResource(getRankingDrawable()),
                    null,
                    Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                )
                // The leading space separates the label from the ranking icon.
                Text(
                    " ${buildLabel(cell, simplified)}",
                    style = textStyle,
                )
                // A zero value shows no arrow, and with onlyPositive a negative value is hidden
                // too. For example, -3 without onlyPositive shows a down arrow in the negative
                // colour and the text 3.
                if (cell.value != 0L && (!onlyPositive || cell.value > 0)) {
                    Spacer(Modifier.width(4.dp))
                    Box(
                        Modifier.height(IntrinsicSize.Max),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The arrow's height is 90% of the font size, and its top padding of
                            // 30% of the font size pushes it down next to the smaller number.
                            Icon(
                                painterResource(
                                    if (cell.value < 0) {
                                        getArrowDownDrawable()
                                    } else {
                                        getArrowUpDrawable()
                                    }
                                ),
                                null,
                                Modifier
                                    .height(with(density) { textStyle.fontSize.toDp() * 0.9f })
                                    .padding(
                                        start = 2.dp,
                                        top = with(density) { textStyle.fontSize.toDp() * 0.3f },
                                        end = 2.dp,
                                    ),
                                tint = if (cell.value < 0) {
                                    ScoreColors.negative()
                                } else {
                                    color
                                },
                            )
                            // The sign is shown by the arrow, so only the magnitude is printed, at
                            // 80% of the label's font size.
                            Text(
                                "${abs(cell.value)}",
                                style = textStyle.copy(
                                    fontSize = textStyle.fontSize * 0.8f,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Below one second the value is shown in whole milliseconds, below one minute in seconds to two
 * decimals, and otherwise in Duration's default format, such as 1m 30s for 90 seconds.
 */
fun formatDuration(value: Duration) = if (value < 1.toDuration(DurationUnit.SECONDS)) {
    value.toString(DurationUnit.MILLISECONDS, 0)
} else if (value < 1.toDuration(DurationUnit.MINUTES)) {
    value.toString(DurationUnit.SECONDS, 2)
} else {
    value.toString()
}

/**
 * A lost score has no text and gives null. Time scores use formatDuration, and value scores print
 * their number.
 */
@Composable
fun GameScore.formatOptional(): String? {
    return when (this) {
        GameScore.LostScore -> null
        is GameScore.TimeScore -> formatDuration(value)
        is GameScore.ValueScore -> "$value"
    }
}

/**
 * For example, rank 2 with a fixed timeout of 30 gives "2🥈 (30)", or "2🥈" when simplified. A null
 * score gives "?".
 */
@Composable
private fun buildLabel(
    cell: CellInfo,
    simplified: Boolean,
): String {
    // A null cell value appears as "?" inside the parentheses. It does not suppress the label.
    val maxValueString = when (val maxTime = cell.cellValue) {
        null -> "?"
        is CellValue.FixedTimeout -> "${maxTime.value}"
        is CellValue.ScaledTimeout -> formatDuration(maxTime.value)
    }
    val fullScoreString = when (val score = cell.score) {
        null -> null
        else -> if (simplified) {
            formatRank(score)
        } else {
            formatRank(score) + " ($maxValueString)"
        }
    }
    return fullScoreString ?: "?"
}

/**
 * Ranks 1 to 3 get a medal suffix, and any other rank is printed as a bare number.
 */
@Composable
private fun formatRank(score: Score) = when (score) {
    is Score.Ranked -> when (score.value) {
        1L -> "1🥇"
        2L -> "2🥈"
        3L -> "3🥉"
        else -> "${score.value}"
    }
    // An unranked score shows the localized privacy_policy string with a lock, and needs
    // composition to read the resource.
    Score.Unranked -> "${stringResource(Res.string.privacy_policy)} 🔐"
}
