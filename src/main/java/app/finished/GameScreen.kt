/*
 * Draws the color-choosing game screen from a ColorChooserGameViewModel.GameStatus.InProgress. An
 * idle status shows a full-screen tap target that restarts the game, a running status shows the
 * timer, the points, a prompt and the answer chips, and a finished status draws nothing here. For
 * each round, a prompt color and a list of choice colors are remembered with the round as the key,
 * so they stay fixed across recompositions and change only when the round object changes. The
 * prompt is either a filled circle (Swatch mode) or a color name drawn in another color (Word
 * mode). Each chip sends its position to the view model as a Choice index.
 */
package app.finished

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.share.AutoSizeText
import gamestate.GameStateModel
import gamestate.Choice
import gamestate.GameStateModel.Mode
import org.jetbrains.compose.resources.stringResource
import app.drawables.Res
import app.drawables.points
import app.drawables.click_to_start
import app.theme.timerTextStyle
import app.screenshot.ui.formatSeconds
import app.screenshot.ui.pickRandomColor
import app.screenshot.ui.takeRandomColors

/**
 * Picks the screen for the current game status; the Finished branch leaves this composable empty.
 */
@Composable
internal fun renderGameState(
    viewModel: ColorChooserGameViewModel,
    gameInProgressStatus: ColorChooserGameViewModel.GameStatus.InProgress
) {
    when (gameInProgressStatus.gameState.status) {
        is GameStateModel.Status.Idle -> renderStartButton(startGame = { requestStart(viewModel) })
        is GameStateModel.Status.Running -> renderInProgress(viewModel, gameInProgressStatus)
        is GameStateModel.Status.Finished -> { /* Do nothing */ }
    }
}

/**
 * The idle screen starts the game through restartGame; this screen calls no other start method.
 */
private fun requestStart(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.restartGame()
}

@Composable
private fun renderInProgress(
    viewModel: ColorChooserGameViewModel,
    inProgressStatus: ColorChooserGameViewModel.GameStatus.InProgress
) {
    val status = inProgressStatus.gameState.status

    if (status is GameStateModel.Status.Running.Waiting) {
        // Keyed on Unit, so continueGame runs once each time the status enters Waiting; leaving
        // Waiting removes the effect from composition and cancels it if still running.
        LaunchedEffect(key1 = Unit) {
            viewModel.continueGame()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(all = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // During Active, the elapsed time in whole milliseconds is formatted with
        // formatSeconds(..., 1); in any other running status, such as Waiting, the Int 0 is shown
        // instead. Both values become text through toString.
        Text(
            text = (
                (status as? GameStateModel.Status.Running.Active)
                    ?.let { formatSeconds(it.time.inWholeMilliseconds, 1) }
                    ?: 0
                ).toString(),
            style = timerTextStyle(
                MaterialTheme.typography.displaySmall.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Points are the count of selected tiles in the current game state, recounted on each
        // recomposition.
        Text(
            text = "${stringResource(Res.string.points)}: ${inProgressStatus.gameState.tiles.count { it.isSelected }}",
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Chosen once per round: a new round object makes remember pick again, while timer ticks
        // within the same round reuse the stored color.
        val assignedColor = remember(key1 = inProgressStatus.gameState.round) {
            pickRandomColor(
                inProgressStatus
                    .gameState
                    .level
                    .colors
                    .map { it.color }
            )
        }

        // The remaining colors fill the choices; the assigned one goes to the round's expected index
        val choiceColors = remember(key1 = inProgressStatus.gameState.round) {
            val levelColors = inProgressStatus
                .gameState
                .level
                .colors
                .map { it.color }

            // One occurrence of assignedColor is removed before the other colors are drawn, and
            // toSet drops repeats, so the list can be shorter than choiceCount if takeRandomColors
            // returned repeats. The slot at round.expected.index is overwritten, not inserted:
            // with choiceCount 4, drawn [R, G, B, Y] and expected index 2, the result is [R, G,
            // assigned, Y].
            takeRandomColors(
                levelColors - assignedColor,
                inProgressStatus
                    .gameState
                    .level
                    .mode
                    .choiceCount
            )
                .toSet()
                .mapIndexed { index, value ->
                    if (index == inProgressStatus
                            .gameState
                            .round
                            .expected
                            .index
                    ) {
                        assignedColor
                    } else {
                        value
                    }
                }
                .toList()
        }

        // Weight 1 lets the prompt fill the height left between the header texts and the chips
        // below it.
        when (inProgressStatus.gameState.level.mode) {
            is Mode.Swatch -> {
                renderSwatch(
                    modifier = Modifier.weight(1.0f),
                    color = assignedColor
                )
            }
            is Mode.Word -> {
                renderWord(
                    state = inProgressStatus.gameState,
                    modifier = Modifier.weight(1.0f),
                    assignedColor = assignedColor,
                    choicesColors = choiceColors
                )
            }
        }

        // The chips use the same choiceColors list, so chip i shows the color held in slot i.
        renderActions(
            state = inProgressStatus.gameState,
            viewModel = viewModel,
            choicesColors = choiceColors
        )
    }
}

@Composable
private fun renderWord(
    state: GameStateModel.GameState,
    modifier: Modifier,
    assignedColor: Color,
    choicesColors: List<Color>
) {
    // The word's text color is a random choice color other than the assigned one, fixed for the
    // round; first() throws if choicesColors holds no other color.
    val wordColor = remember(key1 = state.round) {
        (choicesColors - assignedColor)
            .shuffled()
            .first()
    }

    // The word shown is the name of the level color equal to assignedColor; first throws
    // NoSuchElementException if no level color matches.
    val choice = state
        .level
        .colors
        .first { it.color == assignedColor }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The text names the assigned color while being drawn in a different color, so name and
        // color differ.
        AutoSizeText(
            text = stringResource(choice.name),
            style = MaterialTheme.typography.displayMedium.copy(
                color = wordColor,
                fontWeight = FontWeight.ExtraBold
            )
        )
    }
}

@Composable
private fun renderActions(
    state: GameStateModel.GameState,
    viewModel: ColorChooserGameViewModel,
    choicesColors: List<Color>,
) {
    // Only choice counts of 2 and 4 have layouts, and any other count draws no chips. Chip i reads
    // choicesColors[i], so the list must have at least choiceCount entries or indexing throws.
    when (state.level.mode.choiceCount) {
        2 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = 32.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The chip's position equals the Choice index it sends, matching the slot order of
                // choicesColors and therefore round.expected.index.
                renderChip(
                    color = choicesColors[0],
                    onClick = { selectFirstOption(viewModel) }
                )
                renderChip(
                    color = choicesColors[1],
                    onClick = { selectSecondOption(viewModel) }
                )
            }
        }
        4 -> {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    renderChip(
                        color = choicesColors[0],
                        onClick = { selectFirstItem(viewModel) }
                    )
                    // The weighted spacer pushes the second chip to the far edge of the row.
                    Spacer(modifier = Modifier.weight(1.0f))
                    renderChip(
                        color = choicesColors[1],
                        onClick = { selectSecondItem(viewModel) }
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                // The 25dp horizontal inset moves the lower pair inward compared with the upper
                // pair.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp)
                        .padding(horizontal = 25.dp)
                ) {
                    renderChip(
                        color = choicesColors[2],
                        onClick = { selectThirdItem(viewModel) }
                    )
                    Spacer(modifier = Modifier.weight(1.0f))
                    renderChip(
                        color = choicesColors[3],
                        onClick = { selectFourthItem(viewModel) }
                    )
                }
            }
        }
        else -> { }
    }
}

/**
 * Each select helper sends a fixed Choice index; the Option pair (2-choice layout) and the first
 * two Item helpers (4-choice layout) send the same indices 0 and 1.
 */
private fun selectFirstOption(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(0))
}

private fun selectSecondOption(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(1))
}

private fun selectFirstItem(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(0))
}

private fun selectSecondItem(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(1))
}

private fun selectThirdItem(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(2))
}

private fun selectFourthItem(
    viewModel: ColorChooserGameViewModel
) {
    viewModel.selectChoice(Choice(3))
}

@Composable
private fun renderSwatch(
    modifier: Modifier,
    color: Color
) {
    // aspectRatio 1 keeps the disc round within the weighted height; the background is applied
    // after the 64dp padding, so the circle is drawn inside it.
    Box(
        modifier = modifier
            .aspectRatio(1.0f)
            .padding(all = 64.dp)
            .background(color = color, shape = CircleShape)
    )
}

/**
 * A 100dp colored disc that calls onClick as soon as a press begins, not when the finger lifts,
 * because the callback runs from the onPress handler of detectTapGestures.
 */
@Composable
fun renderChip(
    color: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(color = color, shape = CircleShape)
            .pointerInput(Unit) {
                detectTapGestures(onPress = { onPress(it, onClick) })
            },
        contentAlignment = Alignment.Center
    ) {
    }
}

/**
 * The whole screen is the tap target; startGame fires on press down through onStart.
 */
@Composable
private fun renderStartButton(
    startGame: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(onPress = { onStart(it, startGame) })
            },
        contentAlignment = Alignment.Center
    ) {
        AutoSizeText(
            text = stringResource(Res.string.click_to_start),
            style = MaterialTheme.typography.displaySmall.copy(
                fontWeight = FontWeight.ExtraBold
            )
        )
    }
}
