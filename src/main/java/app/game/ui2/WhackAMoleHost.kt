/*
 * Hosts whack-a-mole under a back arrow, showing either the running game or its result, chosen by
 * the view model's state. A Result status is mapped onto the shared result screen, as Lost or as
 * Win. Tapping that screen calls onGameStart to play again.
 */
package app.game.ui2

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
 * Whack-a-mole's route: the start and the game while it runs, then its result.
 */
@Composable
fun WhackAMoleHost(exit: () -> Unit) {
    // The view model's uiState is collected on the next line and decides which branch is drawn.
    val viewModel = ViewModelLoader.load(WhackAMoleViewModel::class)
    val uiState by viewModel.uiState.collectAsState()
    // System back and the arrow button both end in exit.
    handleBackNavigation(exit)
    Column(modifier = Modifier.fillMaxSize()) {
        IconButton(onClick = exit) {
            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        // Binding the status to a val lets each branch smart-cast it. A Lost result passes nothing
        // on. A Win passes its game info, time emoji, score, best-result flag and leaderboard
        // result.
        when (val status = uiState.gameStatus) {
            is WhackAMoleViewModel.GameStatus.InProgress -> GameInProgressScreen(viewModel, status)
            is WhackAMoleViewModel.GameStatus.Result -> ResultContent(
                finishedState = when (status) {
                    is WhackAMoleViewModel.GameStatus.Result.Lost -> FinishedResult.Lost
                    is WhackAMoleViewModel.GameStatus.Result.Win -> FinishedResult.Win(
                        status.gameInfo, status.timeEmoji, status.score, status.isNewBestResult, status.leaderboardResult,
                    )
                },
                player = uiState.player,
                onScreenClick = viewModel::onGameStart,
                screenColor = StyleSet(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.onBackground),
                onShowLeaderBoardClick = viewModel::showLeaderboard,
            )
        }
    }
}
