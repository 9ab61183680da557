/*
 * Maps the finder's finished status onto the shared result screen. A tap on that screen replays,
 * and the screen uses the theme's background colours.
 */
package app.inprogress

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.game.ui.FinishedResult
import app.game.ui.ResultContent
import app.game.ui.StyleSet
import gameservice.Player

/**
 * The finder's result, on the result screen of the single-player games.
 */
@Composable
fun FinishedContent(
    gameStatus: FinderViewModel.GameStatus.Finished,
    player: Player?,
    onReplayClicked: () -> Unit,
    onLeaderboardClicked: () -> Unit,
) {
    // Lost carries nothing to the result screen. Win forwards the game info, the emoji from
    // getEmoji, the score, whether it is a new best result, and the leaderboard result.
    ResultContent(
        finishedState = when (gameStatus) {
            is FinderViewModel.GameStatus.Finished.Lost -> FinishedResult.Lost
            is FinderViewModel.GameStatus.Finished.Win -> FinishedResult.Win(
                gameStatus.gameInfo, gameStatus.getEmoji(), gameStatus.score, gameStatus.isNewBestResult, gameStatus.leaderboardResult,
            )
        },
        player = player,
        onScreenClick = onReplayClicked,
        screenColor = StyleSet(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.onBackground),
        onShowLeaderBoardClick = onLeaderboardClicked,
    )
}
