/*
 * Draws the reaction-time game screen and drives its sound, vibration and colour side effects from
 * the view model's UI state. ReactionGameContent loads SimpleReactionViewModel, collects its state
 * flow and passes it to ReactionGameBody. It wraps exit so both the back arrow and back navigation
 * restore the saved colour, release the view model and then leave. ReactionGameBody reacts to each
 * new game status: it recolours Vision rounds, asks for the next round on WaitingForGreen and
 * records the Vision start time on green. Audio and VIBRATION games get their beep or vibration
 * only while green shows. Taps below the top row go to onTap, and the status picks the waiting
 * prompt, the in-progress screen or the result view.
 */
package app.game.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.viewmodel.ViewModelLoader
import results.GameScore
import results.GameType
import app.game.ui.SimpleReactionViewModel.GameStatus
import app.game.ui.SimpleReactionViewModel.GameStatus.InProgress as GameInProgressStatus
import app.game.ui.SimpleReactionViewModel.GameStatus.Result
import app.drawables.Res
import app.drawables.increase_audio_to_play
import app.reactiontime.ReactionTimeViewModel.GameState.Active
import app.reactiontime.ReactionTimeViewModel.GameState.FinalResult
import app.reactiontime.ReactionTimeViewModel.GameState.IntermediateResult
import app.reactiontime.ReactionTimeViewModel.GameState.Ready
import app.screenshot.ui.handleBackNavigation
import app.ui.theme.VisionBackground
import app.ui.theme.VisionForeground
import org.jetbrains.compose.resources.stringResource

@Composable
fun ReactionGameContent(
    exit: () -> Unit,
    setSystemColor: (Color) -> Unit,
) {
    val viewModel = ViewModelLoader.load(SimpleReactionViewModel::class)
    val uiState = viewModel.uiStateFlow.collectAsState().value
    // Read from the theme before any Vision recolouring, so the exit paths can hand the original
    // colour back to setSystemColor.
    val prevColor = MaterialTheme.colorScheme.background

    // Both exit paths run the same steps in this order: restore the system colour, release the
    // view model, then call the caller's exit.
    ReactionGameBody(
        uiState = uiState,
        viewModel = viewModel,
        exit = {
            setSystemColor(prevColor)
            viewModel.release()
            exit()
        },
        setSystemColor = setSystemColor,
    )

    handleBackNavigation {
        setSystemColor(prevColor)
        viewModel.release()
        exit.invoke()
    }
}

@Composable
fun ReactionGameBody(
    uiState: SimpleReactionViewModel.UiState,
    viewModel: SimpleReactionViewModel,
    exit: () -> Unit,
    setSystemColor: (Color) -> Unit,
) {
    // Vision uses its own fixed colour pair, and every other type follows the theme's background
    // and onBackground.
    val defaultStyle = if (uiState.gameInfo.type == GameType.Vision) {
        StyleSet(VisionBackground, VisionForeground)
    } else {
        StyleSet(MaterialTheme.colorScheme.background, MaterialTheme.colorScheme.onBackground)
    }
    // remember without keys keeps the first defaultStyle. Later changes come only from
    // applyVisionStyle, so non-Vision games keep this starting colour.
    val screenStyle = remember {
        mutableStateOf(defaultStyle)
    }
    // The effect restarts only when gameStatus changes by equality, so each distinct status runs
    // these once and in this order: colours, then the round start, then the timer.
    LaunchedEffect(uiState.gameStatus) {
        applyVisionStyle(uiState, defaultStyle, setSystemColor) { screenStyle.value = it }
        startRoundIfWaiting(uiState.gameStatus, viewModel)
        recordStartOnGreen(uiState.gameInfo.type, uiState.gameStatus, viewModel)
    }

    // This runs on every recomposition rather than once per status, so the same state can reach
    // startBeep or stopBeep more than once.
    if (uiState.gameInfo.type == GameType.Audio) {
        when (val gameStatus = uiState.gameStatus) {
            is GameInProgressStatus -> {
                // Only Active.Green starts the beep. WaitingForGreen, Ready, IntermediateResult
                // and FinalResult all stop it, so sound plays only while green is showing.
                when (gameStatus.gameState.gameState) {
                    IntermediateResult, Ready, is FinalResult -> {
                        viewModel.stopBeep()
                    }
                    Active.Green -> {
                        viewModel.startBeep()
                    }

                    Active.WaitingForGreen -> {
                        viewModel.stopBeep()
                    }
                }
            }
            is Result -> viewModel.stopBeep()
            is GameStatus.Waiting -> viewModel.stopBeep()
        }
    }

    // Follows the same rule as the Audio block, with vibration instead of the beep: it is on only
    // for Active.Green and off for every other in-progress state, result or wait.
    if (uiState.gameInfo.type == GameType.VIBRATION) {
        when (val gameStatus = uiState.gameStatus) {
            is GameInProgressStatus -> {
                when (gameStatus.gameState.gameState) {
                    IntermediateResult,
                    Ready,
                    is FinalResult -> {
                        viewModel.stopVibration()
                    }

                    Active.Green -> {
                        viewModel.startVibration()
                    }

                    Active.WaitingForGreen -> {
                        viewModel.stopVibration()
                    }
                }
            }

            is Result -> {
                viewModel.stopVibration()
            }

            is GameStatus.Waiting -> {
                viewModel.stopVibration()
            }
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(screenStyle.value.color)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            IconButton(
                onClick = exit,
                modifier = Modifier.size(32.dp),
            ) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = screenStyle.value.textColor,
                )
            }
        }
        // pointerInput keyed on Unit keeps one gesture detector for the composable's lifetime.
        // onPress fires on touch-down rather than on release, so the view model sees when the
        // press starts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(onPress = { viewModel.onTap() })
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (val gameStatus: GameStatus = uiState.gameStatus) {
                is GameStatus.Waiting -> SimpleReactionGameStatusRow(screenStyle.value.textColor)

                is GameInProgressStatus -> {
                    GameInProgressScreen(
                        gameStatus = gameStatus,
                        uiState = uiState,
                        foregroundColor = screenStyle.value.textColor
                    )
                }

                is Result -> {
                    // The screen click restarts through restartGame, and the leaderboard button
                    // goes to showLeaderboard. The Result is first mapped to FinishedResult by
                    // toFinished.
                    ResultContent(
                        finishedState = gameStatus.toFinished(),
                        player = uiState.player,
                        onScreenClick = viewModel::restartGame,
                        screenColor = screenStyle.value,
                        onShowLeaderBoardClick = viewModel::showLeaderboard,
                    )
                }
            }
        }
    }
}

/**
 * Splits the height into three equal weighted slices: the icon centred in the top third, the
 * prompt text in the middle third and an empty bottom third.
 */
@Composable
private fun SimpleReactionGameStatusRow(foregroundColor: Color) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "\ud83d\udd09",
                style = MaterialTheme.typography.displayMedium.copy(
                    color = foregroundColor,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                stringResource(Res.string.increase_audio_to_play),
                style = MaterialTheme.typography.displaySmall.copy(
                    color = foregroundColor,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            )
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

// Picks the colours an area vision round should show for the given status
private fun resolveStyle(gameStatus: GameStatus, currentStyle: StyleSet): StyleSet =
    when (gameStatus) {
        is GameInProgressStatus -> when (val state = gameStatus.gameState.gameState) {
            // applyVisionStyle always passes defaultStyle as currentStyle, so these branches reset
            // to the default colour instead of keeping the last one. For example, Green shows
            // greenStyle, and the following IntermediateResult returns to defaultStyle.
            IntermediateResult, Ready -> currentStyle
            is FinalResult -> if (state.score is GameScore.LostScore) lostStyle else currentStyle
            Active.Green -> greenStyle
            Active.WaitingForGreen -> currentStyle
        }

        is GameStatus.Waiting -> currentStyle

        is Result -> when (gameStatus) {
            // A lost final result turns the screen lostStyle, while a win keeps the default
            // colours.
            Result.Lost -> lostStyle
            is Result.Win -> currentStyle
        }
    }

/**
 * Starts the next round whenever the status settles on WaitingForGreen: the cue, then the wait of
 * 2 to 4 seconds before green. The effect key limits this to one call per status change.
 */
private fun startRoundIfWaiting(gameStatus: GameStatus, viewModel: SimpleReactionViewModel) {
    // Only the in-progress WaitingForGreen state triggers playGameFeedback. Because the effect is
    // keyed on status, repeated recompositions in that state don't call it again.
    if (gameStatus is GameInProgressStatus && gameStatus.gameState.gameState is Active.WaitingForGreen) {
        viewModel.playGameFeedback()
    }
}

/**
 * The Vision game starts its timer as soon as green shows. The other types start it with their
 * sound or vibration.
 */
private fun recordStartOnGreen(type: GameType, gameStatus: GameStatus, viewModel: SimpleReactionViewModel) {
    // Vision is the only type that records here. Audio and VIBRATION take no start time in this
    // file.
    if (type == GameType.Vision
        && gameStatus is GameInProgressStatus
        && gameStatus.gameState.gameState is Active.Green
    ) {
        viewModel.recordStartTime()
    }
}

/**
 * Lost carries no data, while Win copies its six fields into FinishedResult.Win in the same order.
 */
private fun Result.toFinished(): FinishedResult = when (this) {
    Result.Lost -> FinishedResult.Lost
    is Result.Win -> FinishedResult.Win(gameInfo, emoji, score, isNewBestResult, leaderboardResult, rounds)
}

private fun applyVisionStyle(
    uiState: SimpleReactionViewModel.UiState,
    defaultStyle: StyleSet,
    setSystemColor: (Color) -> Unit,
    setStyle: (StyleSet) -> Unit,
) {
    // Non-Vision games never reach setSystemColor or setStyle from here, so their colours stay as
    // first set.
    if (uiState.gameInfo.type == GameType.Vision) {
        val style = resolveStyle(uiState.gameStatus, defaultStyle)
        // The system colour and the screen background come from the same resolved StyleSet, so the
        // system bar colour matches the game area for every status.
        setSystemColor(style.color)
        setStyle(style)
    }
}
