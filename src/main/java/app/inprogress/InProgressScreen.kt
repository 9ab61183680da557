/*
 * Renders the game screen while a game is in progress, choosing what to show from the nested game
 * state carried by the status. In the ready state, a full-width tap area calls dealRound on the
 * view model. In a running state, it shows the elapsed time, the rounds left, the target symbols
 * and a square grid of tappable cells that each report their index through makeGuess. Entering the
 * UpdatingUiToShowRound substate calls startClock, and the result state draws nothing here. All
 * game data is read from the status passed in, and every user action goes back through the view
 * model.
 */
package app.inprogress

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.drawables.Res
import app.drawables.developer_contact
import app.drawables.left
import app.screenshot.ui.dpToSp
import app.screenshot.ui.formatSeconds
import app.share.AutoSizeText
import app.theme.timerTextStyle
import game.GameState

/**
 * Maps each GameState case to its composable; the when covers Ready, Running and Result, and the
 * Result branch renders nothing.
 */
@Composable
fun GameInProgressScreen(
    viewModel: FinderViewModel,
    gameInProgressStatus: FinderViewModel.GameStatus.InProgress,
) {
    when (gameInProgressStatus.gameState.gameState) {
        is GameState.Ready -> StartGameButton (
            startGame = {
                viewModel.dealRound()
            })

        is GameState.Running -> InProgressStatus(
            viewModel = viewModel,
            inProgressStatus = gameInProgressStatus)

        is GameState.Result -> Unit
    } // end of when(gameState)
}

@Composable
private fun StartGameButton(startGame:() -> Unit) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .pointerInput(Unit) {
                // onPress fires when the pointer goes down, so dealRound runs on touch rather than
                // on release, and again on each new press while the Ready state is still shown.
                detectTapGestures(
                    onPress = {
                        startGame()
                    }
                )
            }
    ) {
        // Shows the developer_contact string, sized by AutoSizeText to fit the full width.
        AutoSizeText(
            text = stringResource(Res.string.developer_contact),
            style = MaterialTheme.typography.headlineMedium.copy(
                fontWeight = FontWeight.Bold
            ),
        )
    }
}

@Composable
private fun InProgressStatus(
    viewModel: FinderViewModel,
    inProgressStatus: FinderViewModel.GameStatus.InProgress,
) {
    // Only UpdatingUi starts the clock; other Running substates just render the board.
    if (inProgressStatus.gameState.gameState is GameState.Running.UpdatingUiToShowRound) {
        // Keyed on Unit, the clock starts once each time the state enters UpdatingUi, not on every
        // recomposition; leaving that state cancels it if it is still running.
        LaunchedEffect(Unit) {
            viewModel.startClock()
        }
    }

    // Lays out, from top to bottom, the timer, the rounds left, a weighted spacer, the board and a
    // 32.dp gap. The timer shows a value only in the Running.InProgress substate, with elapsedTime
    // in milliseconds passed to formatSeconds with 1 as its second argument; any other substate,
    // or a null elapsedTime, shows 0.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // First line
        Text(
            text = "${(inProgressStatus.gameState.gameState as? game.GameState.Running.InProgress)
                ?.elapsedTime?.let { formatSeconds(it.inWholeMilliseconds, 1) } ?: 0}",
            style = timerTextStyle(
                MaterialTheme.typography.headlineMedium.copy(
                    fontWeight = FontWeight.Bold
                )
            )
        )
        // Second line
        Spacer(modifier = Modifier.height(8.dp))
        // Appends the roundsLeft count to the localized left label; with 3 rounds left it reads
        // the label followed by ": 3".
        Text(
            text = stringResource(Res.string.left) + ": ${inProgressStatus.gameState.roundsLeft}",
            style = MaterialTheme.typography.bodyLarge.copy(
                fontWeight = FontWeight.Medium
            )
        )
        // Third line
        Spacer(modifier = Modifier.weight(1f))
        // BoxWithConstraints supplies maxWidth and maxHeight, so cell sizes follow the space the
        // column gives the board instead of fixed values.
        BoxWithConstraints {
            // The column count of the board comes from minCount, and GridCells.Fixed requires it
            // to be above zero.
            val numberColumns = inProgressStatus.gameState.gameInfo.minCount
            // The board's side is the smaller of the width and the height. With 4 columns and 300.dp
            // this gives 75 - 3 = 72.dp cells, and four cells plus three 4.dp gaps fill exactly 300.dp.
            val size = minOf(maxWidth, maxHeight)
            // Cell size so that numberColumns cells and their 4.dp gaps fit into the available size
            val sizePerCell: Dp = (size / numberColumns) - (((numberColumns - 1) * 4).dp / numberColumns)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Draws the round's correctChoice entries in one row, each in a fixed 64.dp
                    // box, while the text size is taken from sizePerCell rather than from that
                    // box.
                    inProgressStatus.gameState.currentRound.correctChoice.forEachIndexed{ index, it ->
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .size(64.dp)
                                .clip(RoundedCornerShape(4.dp))
                        ) {
                            // Half of the cell size, converted with dpToSp, so the target symbols
                            // scale with the board's cells.
                            Text(
                                it,
                                fontSize = sizePerCell.value.dpToSp() * 0.5,
                                textAlign = TextAlign.Center
                            )
                        }
                        // Gaps go only between entries, so n entries get n - 1 spacers and there
                        // is no trailing space.
                        if(index < inProgressStatus.gameState.currentRound.correctChoice.size - 1) Spacer(modifier = Modifier.width(4.dp))
                    }
                }

                // Separates the target row from the board.
                Spacer(modifier = Modifier.height(16.dp))

                // The 4.dp spacing here matches the gaps subtracted in sizePerCell; with 3 columns
                // in 240.dp each cell is 80 - 8/3 ≈ 77.33.dp, and three cells plus two gaps fill
                // 240.dp. Scrolling is off and aspectRatio(1f) keeps the grid square, so the whole
                // board stays in view.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(numberColumns),
                    contentPadding = PaddingValues(0.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier.aspectRatio(1f).fillMaxWidth(),
                    userScrollEnabled = false,
                ) {
                    // One tile per entry of currentRound.cells in list order, filling rows left to
                    // right and wrapping after every numberColumns items.
                    items(inProgressStatus.gameState.currentRound.cells) { cell ->
                        Box(
                            Modifier
                                .size(sizePerCell)
                                .clip(RoundedCornerShape(4.dp))
                                .background(MaterialTheme.colorScheme.primary)
                                .pointerInput(Unit) {
                                    // Each press sends the cell's own index, not its position in
                                    // the grid, to makeGuess, and fires on pointer down like the
                                    // start button.
                                    detectTapGestures(
                                        onPress = {
                                            viewModel.makeGuess(cell.index)
                                        }
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            // The cell's emoji is drawn at half the cell size, the same scale as
                            // the target row.
                            Text(
                                text = cell.emoji,
                                fontSize = sizePerCell.value.dpToSp() * 0.5,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }
        }
        // Leaves a fixed gap below the board at the bottom of the column.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
