/*
 * Renders the in-progress phase of a whack-a-mole game in Compose from the view model's InProgress
 * status. GameInProgressScreen branches on the phase held in the status: Ready shows a full-screen
 * tap target that calls onGameStart. A round state shows the timer, the moles-left count, a row of
 * target colours and a square tap grid. Presses on grid cells go back to the view model through
 * onMoleHit with the cell's index. Entering the UpdatingUi round state starts the clock through
 * startClock.
 */
package app.game.ui2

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.drawables.Res
import app.drawables.developer_contact
import app.drawables.left
import app.game.GameState
import app.screenshot.ui.formatSeconds
import app.share.AutoSizeText
import app.theme.timerTextStyle
import org.jetbrains.compose.resources.stringResource

@Composable
fun GameInProgressScreen(
    viewModel: WhackAMoleViewModel,
    gameInProgressStatus: WhackAMoleViewModel.GameStatus.InProgress
) {
    // The status wraps a game-state object whose own gameState property is the phase; the
    // wrapper's other fields (molesLeft, gameInfo, currentRound) are read only in the round
    // branch.
    when(gameInProgressStatus.gameState.gameState) {
        is GameState.Ready -> {
            StartGameScreen(onStart = {
                viewModel.onGameStart()
            })
        }
        is GameState.RoundState -> {
            showInProgressDetails(viewModel, gameInProgressStatus)
        }
        is GameState.Result -> {
        }
    }
}

@Composable
private fun StartGameScreen(
    onStart: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // onPress fires as soon as a pointer goes down, so the game starts on press rather
                // than on a completed tap; keying pointerInput on Unit keeps a single detector for
                // the life of this box.
                detectTapGestures(
                    onPress = {
                        onStart()
                    }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        AutoSizeText(
            stringResource(Res.string.developer_contact),
            MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold)
        )
    }
}

@Composable
private fun showInProgressDetails(viewModel: WhackAMoleViewModel, gameInProgressStatus: WhackAMoleViewModel.GameStatus.InProgress) {
    // This is the same phase the caller dispatched on, narrowed further here to pick the clock
    // effect and the timer text.
    val roundState = gameInProgressStatus.gameState.gameState
    if(roundState is GameState.RoundState.UpdatingUi) {
        // Keyed on Unit, so startClock runs once each time the round enters UpdatingUi, not on
        // every recomposition while it stays there.
        LaunchedEffect(Unit) {
            viewModel.startClock()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the InProgress round state carries elapsed time; for any other round state, such as
        // UpdatingUi, the elvis falls back to 0, so the timer reads "0". The result is turned into
        // a string either way.
        val elapsedSecondsText =
            ((roundState as? GameState.RoundState.InProgress)?.let {
                formatSeconds(it.elapsedTime.inWholeMilliseconds, precision = 1)
            } ?: 0).toString()
        Text(
            text = elapsedSecondsText,
            style = timerTextStyle(MaterialTheme.typography.h4.copy(fontWeight = FontWeight.Bold))
        )
        Spacer(Modifier.height(8.dp))
        val remaining = gameInProgressStatus.gameState.molesLeft
        Text(
            text = "${stringResource(Res.string.left)}: $remaining",
            style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Medium)
        )

        // Push the grid to the bottom
        Spacer(modifier = Modifier.weight(1f))
        BoxWithConstraints {
            val numRows = gameInProgressStatus.gameState.gameInfo.sideSize
            // The grid uses the smaller of the available width and height, so the square fits in
            // either orientation.
            val gridSize = if(maxWidth <= maxHeight)
                maxWidth
            else maxHeight
            // The cell size subtracts the gaps between cells so that numRows cells plus (numRows -
            // 1) 4dp gaps add up to gridSize. For example, with gridSize 300dp and numRows 3:
            // 100dp - 8dp/3 ≈ 97.33dp, and 3 × 97.33 + 2 × 4 = 300dp.
            val cellSize: Dp = gridSize.div(numRows) - ((numRows - 1) * 4).dp.div(numRows)

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Row of indicators
                Row(
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Shows one 64dp swatch per colour in the round's correctChoice, in list
                    // order.
                    gameInProgressStatus.gameState.currentRound.correctChoice.forEachIndexed { index, color ->
                        Box(
                            modifier = Modifier
                                .size(64.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(color)
                        )
                        // The spacer goes only between swatches, never after the last one, so the
                        // row stays centred.
                        if(index < gameInProgressStatus.gameState.currentRound.correctChoice.size - 1) {
                            Spacer(Modifier.width(4.dp))
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // GridCells.Fixed(numRows) lays the cells out numRows per row. aspectRatio(1f)
                // keeps the grid square, and the 4dp spacing here matches the gap subtracted in
                // cellSize.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(
                        numRows
                    ),
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxSize(),
                    contentPadding = PaddingValues(0.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Each cell paints its own colour, or the theme surface colour when color is
                    // null. On press it reports cell.index rather than its position in the list.
                    items(gameInProgressStatus.gameState.currentRound.cells) { cell ->
                        Box(
                            modifier = Modifier
                                .size(cellSize)
                                .clip(RoundedCornerShape(4.dp))
                                .background(cell.color ?: MaterialTheme.colors.surface)
                                .pointerInput(Unit) {
                                    detectTapGestures(
                                        onPress = {
                                            viewModel.onMoleHit(cell.index)
                                        }
                                    )
                                }
                        )
                    }
                }
            }
        }
        // This fixed bottom margin sits below the grid, after the weighted spacer above has taken
        // up the spare height.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
