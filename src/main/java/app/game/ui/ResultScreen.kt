/*
 * Draws the shared result screen for a finished game. A lost game gets a sad face, a text and a
 * retry button. A won game gets an optional new-high-score banner, its title and score, the
 * leaderboard bar for the player, any per-round times, and the actions row. That row can retry,
 * open the leaderboard or raise the sharing dialog. Backgrounds use the StyleSet's color, and text
 * and icons use its textColor. The only state held here is the sharing flag. Everything else comes
 * from the arguments.
 */
package app.game.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import app.drawables.getAppIconDrawable
import app.drawables.Res
import app.drawables.draw
import app.drawables.left
import app.drawables.new_high_score
import app.drawables.round
import app.scorecard.ResultActions
import app.scorecard.showShareResultDialog
import app.screenshot.ui.formatMillis
import app.share.AutoSizeText
import app.share.ScoreBar
import gameservice.Player
import kotlin.time.Duration.Companion.milliseconds
import org.jetbrains.compose.resources.stringResource

/**
 * Both the colour chooser and the reaction game call this with their own finished state.
 * onScreenClick restarts the game from either branch. onShowLeaderBoardClick is passed only to the
 * win branch's actions.
 */
@Composable
fun ResultContent(
    finishedState: FinishedResult,
    player: Player?,
    onScreenClick: () -> Unit,
    screenColor: StyleSet,
    onShowLeaderBoardClick: () -> Unit,
) {
    // FinishedResult has exactly these two cases, so one of the two branches is drawn.
    when (finishedState) {
        FinishedResult.Lost -> {
            // The three children all take weight(1f), so each gets one third of the height, and
            // the middle text stays vertically centred.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unlike the win branch, this column paints no background, so the caller's
                // background shows through.
                Box(
                    modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
                ) {
                    // The emoji is held to a 64 dp height, whatever size the display style would
                    // give it.
                    Text(
                        "\ud83d\ude22", style = MaterialTheme.typography.displayLarge.copy(color = screenColor.textColor), modifier = Modifier.height(
                            64.dp
                        )
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AutoSizeText(
                        text = stringResource(Res.string.draw),
                        style = MaterialTheme.typography.headlineMedium.copy(color = screenColor.textColor, fontWeight = FontWeight.Bold),
                        textAlign = TextAlign.Center
                    )
                }
                Box(
                    modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
                ) {
                    // The retry control is 64 dp square. It calls onScreenClick, the same restart
                    // callback the win actions receive.
                    IconButton(onClick = onScreenClick, modifier = Modifier.size(64.dp)) {
                        Icon(
                            imageVector = Icons.Filled.Refresh,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = screenColor.textColor
                        )
                    }
                }
            }
        }

        is FinishedResult.Win -> {
            // The remembered flag lives only inside the Win branch. If the state moves to Lost and
            // back to Win, the flag is discarded and starts again as false.
            var showSharingDialog by remember { mutableStateOf(false) }
            // The sharing dialog is composed only while the flag is true. Dismissing it clears the
            // flag, and the leaderboard button's callback sets it.
            if (showSharingDialog) {
                // The subtitle is the left string in lower case, then a colon and a space, then
                // score.format(). That is the same score shown under the title. The dialog
                // background matches the screen colour.
                showShareResultDialog(
                    gameInfo = finishedState.gameInfo,
                    icon = getAppIconDrawable(),
                    title = finishedState.title,
                    subTitle = stringResource(Res.string.left).lowercase() + ": " + finishedState.score.format(),
                    bg = screenColor.color,
                    onDismissRequest = { showSharingDialog = false },
                )
            }
            // Only this branch paints the StyleSet colour behind its content.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(screenColor.color),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // This box is kept even when there is no new best result. Together with the bottom
                // weighted box it splits the leftover height equally, so the middle column does
                // not move.
                Box(
                    modifier = Modifier.weight(1f), contentAlignment = Alignment.Center
                ) {
                    if (finishedState.isNewBestResult) {
                        // The banner text is upper-cased with the current locale and has one emoji
                        // on each side.
                        AutoSizeText(
                            text = "\ud83c\udf89" + " " + stringResource(Res.string.new_high_score).toUpperCase(Locale.current) + " " + "\ud83c\udf89",
                            style = MaterialTheme.typography.headlineMedium.copy(color = screenColor.textColor, fontWeight = FontWeight.Bold)
                        )
                    }
                }
                // This middle column has no weight. It takes the height its content needs plus 40
                // dp of bottom padding, and the two weighted boxes share what is left.
                Column(
                    modifier = Modifier.padding(bottom = 40.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The title is whatever the caller passes. Both shown callers pass the game's
                    // emoji.
                    AutoSizeText(
                        text = finishedState.title,
                        style = MaterialTheme.typography.headlineMedium.copy(color = screenColor.textColor, fontWeight = FontWeight.Bold)
                    )
                    // The gaps are 16 dp after the title, 8 dp before the score bar and 16 dp
                    // before the round list.
                    Spacer(modifier = Modifier.height(16.dp))
                    // Unlike the dialog's subtitle, this label keeps the string's own case.
                    AutoSizeText(
                        text = stringResource(Res.string.left) + ": " + finishedState.score.format(),
                        style = MaterialTheme.typography.headlineMedium.copy(color = screenColor.textColor, fontWeight = FontWeight.Bold)
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The leaderboard entry and the player may both be null. The three true flags
                    // and the two colours, a fixed green and red, are passed by position, so their
                    // order must match ScoreBar's parameters.
                    ScoreBar(
                        finishedState.cellInfo,
                        MaterialTheme.typography.bodyLarge.copy(color = screenColor.textColor, fontWeight = FontWeight.Medium),
                        player,
                        true,
                        true,
                        Color(0xFFA7C957),
                        Color.Red,
                        true
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The colour chooser passes no rounds, so the list is empty for it. The
                    // reaction game passes the time of each round.
                    LazyColumn(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val results = finishedState.rounds
                        // The label counts from one, so index 0 is shown as result 1. Each round's
                        // time is whole milliseconds.
                        itemsIndexed(results) { index, round ->
                            Text(
                                text = stringResource(Res.string.round) + " " + (index + 1).toString() + ": " + formatMillis(round.elapsedTime.milliseconds),
                                style = MaterialTheme.typography.bodyLarge.copy(color = screenColor.textColor)
                            )
                            // A 4 dp gap follows every row, the last one included.
                            Spacer(modifier = Modifier.height(4.dp))
                        }
                    }
                }
                // The bottom padding applies inside the weighted slot, so the button fills its
                // third of the space minus 40 dp.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 40.dp)
                ) {
                    // The second argument only sets the sharing flag. The dialog appears on the
                    // next recomposition, through the check above the column.
                    ResultActions(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        { showSharingDialog = true },
                        screenColor,
                        onScreenClick,
                        finishedState.gameInfo.id,
                        onShowLeaderBoardClick
                    )
                }
            }
        }
    }
}
