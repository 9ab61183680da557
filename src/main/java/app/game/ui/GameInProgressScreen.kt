/*
 * Draws a running reaction round as a column whose lines are spread evenly over the height. The
 * first line is the round counter against the game's total. Below it is one instruction chosen by
 * the phase of the round. The waiting hint's wording depends on the game type: vision, audio or
 * vibration. After a round, the last round's time shows above the prompt to continue. The
 * final-result phase adds nothing here.
 */
package app.game.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.drawables.Res
import app.drawables.click_to_continue
import app.drawables.click_to_start
import app.drawables.round
import app.drawables.tap
import app.drawables.wait_for_a_sound
import app.drawables.wait_for_a_vibration
import app.drawables.wait_for_green
import app.reactiontime.ReactionTimeViewModel.GameState
import app.screenshot.ui.formatMillis
import org.jetbrains.compose.resources.stringResource
import results.GameType
import kotlin.time.Duration.Companion.milliseconds

/**
 * The reaction game while it runs: the round, and what to do now (start, wait for the signal, tap,
 * or go on after a round's time).
 */
@Composable
fun GameInProgressScreen(
    gameStatus: SimpleReactionViewModel.GameStatus.InProgress,
    uiState: SimpleReactionViewModel.UiState,
    foregroundColor: Color,
) {
    // gameStatus.gameState holds the round data, and its own gameState is the phase within that
    // round.
    val status = gameStatus.gameState
    val style = MaterialTheme.typography.headlineMedium.copy(color = foregroundColor)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // For round 2 of a 5-round game, this reads as the round text followed by "2 / 5".
        Text("${stringResource(Res.string.round)} ${status.currentRound} / ${uiState.gameInfo.numberOfRounds}", style = style)
        when (status.gameState) {
            GameState.Ready -> Text(stringResource(Res.string.click_to_start), style = style)
            GameState.Active.WaitingForGreen -> Text(
                stringResource(
                    when (uiState.gameInfo.type) {
                        GameType.Vision -> Res.string.wait_for_green
                        GameType.Audio -> Res.string.wait_for_a_sound
                        GameType.VIBRATION -> Res.string.wait_for_a_vibration
                    }
                ),
                style = style,
            )
            GameState.Active.Green -> Text(stringResource(Res.string.tap), style = style)
            // IntermediateResult draws two lines: the time of the round just finished, then the
            // prompt to continue.
            GameState.IntermediateResult -> {
                // With no recorded round, lastOrNull gives null and orEmpty leaves the line blank.
                // elapsedTime is read as milliseconds before formatMillis formats it.
                Text(status.rounds.lastOrNull()?.let { formatMillis(it.elapsedTime.milliseconds) }.orEmpty(), style = style)
                Text(stringResource(Res.string.click_to_continue), style = style)
            }
            is GameState.FinalResult -> Unit
        }
    }
}
