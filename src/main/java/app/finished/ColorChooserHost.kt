/*
 * Hosts the colour chooser game under a back button and collects its view model's state. Each new
 * status recomposes the route. A running status draws the game, and a finished status switches to
 * the shared result screen. Retrying from the result screen calls restartGame, and the leaderboard
 * button calls showLeaderboard.
 */
package app.finished

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.game.ui.FinishedResult
import app.game.ui.ResultContent
import app.game.ui.StyleSet
import app.screenshot.ui.handleBackNavigation
import app.viewmodel.ViewModelLoader

/**
 * The colour chooser's route: the game while it runs, then its result.
 */
@Composable
internal fun ColorChooserHost(exit: () -> Unit) {
    // The view model is obtained by its class, and its state is collected so that each new status
    // recomposes this route.
    val viewModel = ViewModelLoader.load(ColorChooserGameViewModel::class)
    val uiState by viewModel.uiState.collectAsState()
    // The system back action and the arrow button both end in the same exit callback.
    handleBackNavigation(exit)
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = exit) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // A finished status is copied field by field into FinishedResult, with the emoji as the
        // title. A win passes no rounds, so the result screen's round list stays empty for this
        // game.
        when (val status = uiState.gameStatus) {
            is ColorChooserGameViewModel.GameStatus.InProgress -> renderGameState(viewModel, status)
            is ColorChooserGameViewModel.GameStatus.FinishedStatus -> ResultContent(
                finishedState = when (status) {
                    is ColorChooserGameViewModel.GameStatus.FinishedStatus.Lost -> FinishedResult.Lost
                    is ColorChooserGameViewModel.GameStatus.FinishedStatus.Win -> FinishedResult.Win(
                        status.gameInfo, status.emoji, status.score, status.isNewBestResult, status.leaderboardResult,
                    )
                },
                player = uiState.player,
                onScreenClick = viewModel::restartGame,
                screenColor = StyleSet(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.onBackground),
                onShowLeaderBoardClick = viewModel::showLeaderboard,
            )
        }
    }
}
