package ui.multiplayer.reaction

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.game.ui.StatusText
import app.game.ui.StatusTextWithIcon
import app.game.ui.StyleSet
import app.game.ui.falseStartStyle
import app.game.ui.greenStyle
import app.game.ui.lostStyle
import app.game.ui.missedStyle
import app.generated.resources.Res
import app.generated.resources.false_start
import app.generated.resources.game_over
import app.generated.resources.get_ready
import app.generated.resources.life
import app.generated.resources.life_lost
import app.generated.resources.lose
import app.generated.resources.lost
import app.generated.resources.low_volume
import app.generated.resources.missed
import app.generated.resources.next_round
import app.generated.resources.waiting
import app.generated.resources.win
import app.reaction.ReactionGame
import app.screenshot.ui.BackNavigationHandler
import app.screenshot.ui.formatDuration
import di.injectViewModel
import game.info.GameInfo
import game.model.MultiplayerReactionTime
import results.GameType
import game.model.reactionPrompt
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ui.features.game.multiplayerReaction.MultiplayerReactionGameViewModel.GameStatus
import ui.features.game.multiplayerReaction.MultiplayerReactionGameViewModel.PlayerState
import ui.features.game.multiplayerReaction.MultiplayerReactionGameViewModel.UiPlayer
import ui.features.game.multiplayerReaction.MultiplayerReactionGameViewModel.UiState
import ui.features.game.multiplayerReaction.MultiplayerReactionGameViewModel.WaitReason
import ui.theme.VisionBackground
import ui.theme.VisionContent

@Composable
fun LobbyScreenContent(
    exit: () -> Unit,
    setTopColor: (Color) -> Unit,
    setBottomColor: (Color) -> Unit,
) {
    val viewModel = injectViewModel(MultiplayerReactionGameViewModel::class)
    val uiState by viewModel.uiStateFlow.collectAsState()
    val backgroundColor = MaterialTheme.colorScheme.background
    // Both bar colors are reset to the theme background before resources are released and the
    // screen is left, so the Vision colors do not carry over.
    val onExit = {
        setTopColor(backgroundColor)
        setBottomColor(backgroundColor)
        viewModel.releaseResources()
        exit()
    }
    GameContent(
        uiState = uiState,
        viewModel = viewModel,
        exit = onExit,
        setTopSystemColor = { setTopColor(it) },
        setBottomSystemColor = { setBottomColor(it) },
    )
    // Back navigation repeats the same reset-release-exit order as the close button.
    BackNavigationHandler(
        onBackClick = {
            setTopColor(backgroundColor)
            setBottomColor(backgroundColor)
            viewModel.releaseResources()
            exit()
        },
    )
    // Vision paints both system bars once on entry. LaunchedEffect(Unit) does not run again while
    // this stays composed.
    if (uiState.gameInfo.type == GameType.Vision) {
        LaunchedEffect(Unit) {
            setBottomColor(VisionBackground)
            setTopColor(VisionBackground)
        }
    }
}

@Composable
fun GameContent(
    uiState: UiState,
    viewModel: MultiplayerReactionGameViewModel,
    exit: () -> Unit,
    setTopSystemColor: (Color) -> Unit,
    setBottomSystemColor: (Color) -> Unit,
) {
    val gameStatus = uiState.gameStatus

    val gameState = (gameStatus as? GameStatus.InProgress)?.gameState?.state

    // Keyed on the round state, so this runs once per state change. Audio and vibration triggers
    // are handled below; only Vision starts its reaction timing here.
    LaunchedEffect(gameState) {
        if (gameState is ReactionGame.GameState.Round.WaitingForGreen) {
            viewModel.onGameFinished()
        } else if (gameState is ReactionGame.GameState.Round.Green && uiState.gameInfo.type == GameType.Vision) {
            viewModel.onReactionStart()
        }
    }

    // These calls run in the composition body, so they repeat on every recomposition of
    // GameContent, not just on state changes. The view model methods must therefore accept many
    // calls for the same state.
    when (uiState.gameInfo.type) {
        GameType.Audio -> when (gameStatus) {
            is GameStatus.InProgress -> {
                val state = gameStatus.gameState.state
                when (state) {
                    ReactionGame.GameState.FinalResult -> viewModel.startCountdown()
                    ReactionGame.GameState.Ready -> viewModel.startCountdown()
                    is ReactionGame.GameState.IntermediateResult -> viewModel.startCountdown()
                    ReactionGame.GameState.Round.Green -> viewModel.onAudioGreen()
                    ReactionGame.GameState.Round.WaitingForGreen -> viewModel.startCountdown()
                }
            }

            is GameStatus.Finished -> viewModel.startCountdown()
            is GameStatus.Waiting -> viewModel.startCountdown()
        }

        GameType.VIBRATION -> when (gameStatus) {
            is GameStatus.InProgress -> {
                val state = gameStatus.gameState.state
                when (state) {
                    ReactionGame.GameState.FinalResult -> viewModel.startRoundDelay()
                    ReactionGame.GameState.Ready -> viewModel.startRoundDelay()
                    is ReactionGame.GameState.IntermediateResult -> viewModel.startRoundDelay()
                    ReactionGame.GameState.Round.Green -> viewModel.onVibrationGreen()
                    ReactionGame.GameState.Round.WaitingForGreen -> viewModel.startRoundDelay()
                }
            }

            is GameStatus.Finished -> viewModel.startRoundDelay()
            is GameStatus.Waiting -> viewModel.startRoundDelay()
        }

        else -> {}
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // uiState.players must hold at least two entries. Index 0 is the top panel and drives the
        // top system bar; index 1 is the bottom panel and drives the bottom bar.
        PlayerPanel(
            modifier = Modifier.Companion.weight(1f),
            gameInfo = uiState.gameInfo,
            uiPlayer = uiState.players[0],
            gameStatus = uiState.gameStatus,
            exit = exit,
            setSystemColor = setTopSystemColor,
            onClick = { timeOfClick -> viewModel.onPlayerClick(uiState.players[0].id, timeOfClick) },
        )
        // Splits the screen into two equal halves, one per player, because both panels use weight
        // 1.
        HorizontalDivider(modifier = Modifier.Companion.height(4.dp))
        PlayerPanel(
            modifier = Modifier.Companion.weight(1f),
            gameInfo = uiState.gameInfo,
            uiPlayer = uiState.players[1],
            gameStatus = uiState.gameStatus,
            exit = exit,
            setSystemColor = setBottomSystemColor,
            onClick = { timeOfClick -> viewModel.onPlayerClick(uiState.players[1].id, timeOfClick) },
        )
    }
}

@Composable
private fun PlayerPanel(
    modifier: Modifier,
    gameInfo: MultiplayerReactionTime,
    uiPlayer: UiPlayer,
    gameStatus: GameStatus,
    exit: () -> Unit,
    setSystemColor: (Color) -> Unit,
    onClick: (Instant) -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Recomputed only when uiPlayer or gameStatus changes. The system bar color is pushed from
    // inside this block, so it is set once per change rather than on every recomposition.
    val customColor by remember(
        uiPlayer,
        gameStatus,
    ) {
        val initialColor = resolveStyle(gameInfo, gameStatus, uiPlayer.state, colorScheme)
        setSystemColor(initialColor.color)
        mutableStateOf(initialColor)
    }
    Box(
        modifier = modifier
            .background(customColor.color)
            // Reports every touch down together with the moment it happened
            .pointerInput(Unit) {
                awaitPointerEventScope {
                    while (true) {
                        val down = awaitFirstDown(pass = PointerEventPass.Main)
                        // The time is read as soon as the down arrives, before anything else runs,
                        // so recomposition delay never adds to the reported reaction time.
                        onClick(Clock.System.now())
                        // Consuming the down keeps other pointer handlers from also acting on this
                        // press. Each press is reported once, because awaitFirstDown waits for a
                        // fresh down.
                        down.consume()
                    }
                }
            }
            .padding(16.dp),
    ) {
        PlayerCard(
            customColor,
            uiPlayer,
            gameStatus,
            gameInfo,
            exit,
        )
    }
}

@Composable
private fun PlayerCard(
    customColor: StyleSet,
    uiPlayer: UiPlayer,
    gameStatus: GameStatus,
    gameInfo: MultiplayerReactionTime,
    exit: () -> Unit,
) {
    Column(
        modifier = Modifier.Companion
            .fillMaxSize()
            // The player with id 1 sees the card turned by 180 degrees
            .graphicsLayer(rotationZ = if (uiPlayer.id == 1) 180f else 0f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .height(64.dp),
        ) {
            Column(modifier = Modifier.Companion.padding(start = 12.dp, top = 12.dp)) {
                Row {
                    // Remaining lives are drawn white, followed by one gray icon per lost life.
                    // With 3 lives and 1 left, that is one white icon and two gray ones.
                    repeat(uiPlayer.lives) {
                        Icon(
                            painter = painterResource(Res.drawable.life),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(32.dp),
                            tint = Color.White,
                        )
                        Spacer(modifier = Modifier.Companion.width(6.dp))
                    }
                    // If lives ever exceeded numberOfLives, the count would be negative and repeat
                    // would draw nothing.
                    repeat(gameInfo.numberOfLives - uiPlayer.lives) {
                        Icon(
                            painter = painterResource(Res.drawable.life),
                            contentDescription = null,
                            modifier = Modifier.Companion.size(32.dp),
                            tint = Color.Gray,
                        )
                        Spacer(modifier = Modifier.Companion.width(6.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.Companion.weight(1f))

            IconButton(
                onClick = { exit() },
                modifier = Modifier.Companion.padding(top = 4.dp, end = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = customColor.textColor,
                )
            }
        }

        // Takes the height left between the two 64dp rows, so the status text stays centered in
        // the panel.
        Box(
            modifier = Modifier.Companion.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            when (uiPlayer.state) {
                is PlayerState.GameOver -> {
                    val text = if (uiPlayer.state.isWinner) {
                        stringResource(Res.string.win) + " \ud83c\udfc6"
                    } else {
                        stringResource(Res.string.lose) + " \ud83d\ude2d"
                    }
                    StatusText(text = text, color = customColor.textColor)
                }

                is PlayerState.RoundOver -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Together with the next spacer, this pushes the result text 36dp down
                        // from the center.
                        Spacer(modifier = Modifier.Companion.height(32.dp))
                        Spacer(modifier = Modifier.Companion.height(4.dp))
                        when (uiPlayer.state.result) {
                            is ReactionGame.RoundResult.Missed -> StatusTextWithIcon(
                                text = stringResource(Res.string.missed),
                                color = customColor.textColor,
                                icon = Res.drawable.life_lost,
                                iconTint = Color.White,
                            )

                            is ReactionGame.RoundResult.Lost -> StatusTextWithIcon(
                                text = stringResource(Res.string.lost),
                                color = customColor.textColor,
                                icon = Res.drawable.life_lost,
                                iconTint = Color.White,
                            )

                            is ReactionGame.RoundResult.Won -> StatusText(
                                text = stringResource(Res.string.win) + " \ud83d\ude42",
                                color = customColor.textColor,
                            )

                            is ReactionGame.RoundResult.FalseStart -> StatusText(
                                text = stringResource(Res.string.false_start) + " \ud83e\uddd0",
                                color = customColor.textColor,
                            )
                        }
                        Spacer(modifier = Modifier.Companion.height(4.dp))
                        // A false start shows neither a reaction time nor a difference.
                        if (uiPlayer.state.result !is ReactionGame.RoundResult.FalseStart) {
                            Column(
                                modifier = Modifier.Companion.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = uiPlayer.state.result.reactionTime?.let { formatDuration(it) } ?: "",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
                                )
                                Text(
                                    text = uiPlayer.state.difference?.let {
                                        "(" + (if (uiPlayer.state.result is ReactionGame.RoundResult.Lost) "+" else "-") +
                                            formatDuration(it) + ")"
                                    } ?: "",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
                                )
                            }
                        }
                    }
                }

                PlayerState.Waiting -> {
                    // The low volume notice appears only when the whole game is waiting for that
                    // reason. Other waits show the plain waiting text.
                    if ((gameStatus as? GameStatus.Waiting)?.reason == WaitReason.LowVolume) {
                        Text(
                            text = stringResource(Res.string.low_volume) + " \ud83d\udd09",
                            style = MaterialTheme.typography.headlineSmall.copy(
                                color = customColor.textColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    } else {
                        StatusText(text = stringResource(Res.string.waiting), color = customColor.textColor)
                    }
                }

                PlayerState.Playing -> {
                    // A Playing player gets no text once the game is Finished, and none between
                    // rounds.
                    when (gameStatus) {
                        is GameStatus.Finished -> {}

                        is GameStatus.InProgress -> {
                            when (gameStatus.gameState.state) {
                                is ReactionGame.GameState.IntermediateResult,
                                ReactionGame.GameState.FinalResult,
                                ReactionGame.GameState.Ready -> {}

                                is ReactionGame.GameState.Round -> {
                                    val isWaiting =
                                        when (gameStatus.gameState.state as ReactionGame.GameState.Round) {
                                            ReactionGame.GameState.Round.WaitingForGreen -> true
                                            ReactionGame.GameState.Round.Green -> false
                                        }
                                    StatusText(
                                        text = stringResource(reactionPrompt(gameStatus.gameState.type, isWaiting)),
                                        color = customColor.textColor,
                                    )
                                }
                            }
                        }

                        is GameStatus.Waiting -> StatusText(
                            text = stringResource(Res.string.get_ready),
                            color = customColor.textColor,
                        )
                    }
                }
            }
        }

        // Stays empty for Waiting and Playing, but the row below still reserves its 64dp, so the
        // card does not shift between states.
        var infoText = ""
        when (uiPlayer.state) {
            is PlayerState.GameOver -> infoText = stringResource(Res.string.game_over)
            is PlayerState.RoundOver -> {
                // This cast assumes a RoundOver player only appears while the game is InProgress;
                // any other status throws here. "Next round" shows only while the round number is
                // below numberOfLives. With 3 lives, rounds 1 and 2 show it and round 3 does not.
                if ((gameStatus as GameStatus.InProgress).gameState.round.number < gameInfo.numberOfLives) {
                    infoText = stringResource(Res.string.next_round)
                }
            }

            PlayerState.Waiting -> {}
            PlayerState.Playing -> {}
        }

        // The fixed height matches the top row and keeps the center area the same size whatever
        // infoText holds.
        Row(modifier = Modifier.Companion.height(64.dp)) {
            Text(
                text = infoText,
                modifier = Modifier.Companion
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
            )
        }
    }
}

/**
 * Only Vision changes colors with the game state. Every other type always gets the theme
 * background and onBackground.
 */
private fun resolveStyle(
    gameInfo: GameInfo,
    gameStatus: GameStatus,
    playerState: PlayerState,
    colorScheme: ColorScheme,
): StyleSet {
    var style = if (gameInfo.type == GameType.Vision) {
        StyleSet(color = VisionBackground, textColor = VisionContent)
    } else {
        StyleSet(color = colorScheme.background, textColor = colorScheme.onBackground)
    }
    if (gameInfo.type == GameType.Vision) {
        when (playerState) {
            is PlayerState.GameOver -> {}
            is PlayerState.RoundOver -> {
                // After a Vision round, the panel color reflects that player's own result, so the
                // two halves can differ.
                style = when (playerState.result) {
                    is ReactionGame.RoundResult.Lost -> lostStyle
                    is ReactionGame.RoundResult.Missed -> missedStyle
                    is ReactionGame.RoundResult.Won -> greenStyle
                    is ReactionGame.RoundResult.FalseStart -> falseStartStyle
                }
            }

            PlayerState.Waiting -> {}
            PlayerState.Playing -> when (gameStatus) {
                is GameStatus.Finished -> {}
                is GameStatus.InProgress -> when (gameStatus.gameState.state) {
                    is ReactionGame.GameState.IntermediateResult,
                    ReactionGame.GameState.FinalResult,
                    ReactionGame.GameState.Ready -> {}

                    // Green is the only in-round state that recolors the panel. WaitingForGreen
                    // keeps the Vision background, so the change to green is the cue.
                    ReactionGame.GameState.Round.Green -> style = greenStyle
                    ReactionGame.GameState.Round.WaitingForGreen -> {}
                }

                is GameStatus.Waiting -> {}
            }
        }
    }
    return style
}
