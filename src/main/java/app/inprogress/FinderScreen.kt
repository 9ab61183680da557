/*
 * Draws the finder game screen: FinderHost loads a FinderViewModel, collects its uiState and
 * passes both the state and the view model to FinderContent. FinderContent shows a back button
 * that calls exit, then chooses the body from the game status. The body is either the in-progress
 * screen or the finished content, whose replay and leaderboard buttons call the view model's
 * restartGame or showLeaderboard.
 */
package app.inprogress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel.ViewModelLoader

@Composable
fun FinderContent(
    state: FinderViewModel.UiState,
    viewModel: FinderViewModel,
    exit: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(16.dp)

    ) {
        // Arranging the full-width row with End pushes the back button to its right edge.
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
            ) {
            // The button calls the caller's exit callback directly rather than going through the
            // view model.
            IconButton(onClick = exit, modifier = Modifier.size(32.dp)) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "",
                    modifier = Modifier.fillMaxHeight(),
                    tint = MaterialTheme.colorScheme.onPrimary
                )
            }
        }
        // The inner column fills the remaining height and centres whichever status view is shown,
        // both vertically and horizontally.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Binding the status to a local val lets each branch receive it smart-cast to its
            // subtype without a further cast.
            when (val gameStatus = state.gameStatus) {
                is FinderViewModel.GameStatus.InProgress -> {
                    GameInProgressScreen(
                        viewModel = viewModel,
                        gameInProgressStatus = gameStatus
                    )
                }
                is FinderViewModel.GameStatus.Finished -> {
                    // Replay restarts the game in place; the leaderboard button goes through
                    // onLeaderboardClicked, which calls showLeaderboard.
                    FinishedContent(
                        gameStatus = gameStatus,
                        player = state.player,
                        onReplayClicked = { onRetryClicked(viewModel) },
                        onLeaderboardClicked = { onLeaderboardClicked(viewModel) },
                    )
                }
            }
        }
    }
}

/**
 * Wraps restartGame so that the Finished branch passes a plain lambda capturing the view model.
 */
private fun onRetryClicked(viewModel: FinderViewModel) {
    viewModel.restartGame()
}

private fun onLeaderboardClicked(viewModel: FinderViewModel) {
    viewModel.showLeaderboard()

}

/**
 * This is the entry point for callers: it needs only an exit callback and supplies the view model
 * and the state itself.
 */
@Composable
fun FinderHost(exit: () -> Unit) {
    // Obtained here so FinderContent takes both state and view model as plain parameters.
    val viewModel: FinderViewModel = ViewModelLoader.load(FinderViewModel::class)
    // Each new uiState emission recomposes FinderContent with the latest state.
    val state by viewModel.uiState.collectAsState()
    FinderContent(
        state = state,
        viewModel = viewModel,
        exit = exit
    )
}
