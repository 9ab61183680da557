/*
 * Draws a two-player reaction game on one device, with the screen split into a top half and a
 * bottom half that each serve as one player's tap area. LobbyScreenContent loads the view model,
 * collects its UI state and passes it to GameContent. GameContent starts rounds, starts the
 * reaction timing and switches the sound or vibration cue from the current game state, then stacks
 * two PlayerPanels. Each panel gets its colours from resolveStyle, reports them to a system bar
 * setter and forwards every touch down to the view model with a timestamp; PlayerCard draws lives,
 * status and a footer hint. Leaving by the close button or by back navigation first restores the
 * theme background on both bars and releases view model resources.
 */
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
import app.drawables.Res
import app.drawables.click_to_ready
import app.drawables.click_to_restart
import app.drawables.draw
import app.drawables.getHeartDrawable
import app.drawables.getHeartbreakDrawable
import app.drawables.increase_audio_to_play
import app.drawables.too_fast
import app.drawables.too_late
import app.drawables.wait_for_next_round
import app.drawables.waiting_for_other_player
import app.drawables.you_lost
import app.drawables.you_won
import app.reaction.ReactionGame
import app.screenshot.ui.handleBackNavigation
import app.share.formatDuration
import app.viewmodel.ViewModelLoader
import game.model.Item as GameInfo
import game.model.MultiplayerReactionTime
import results.GameType
import results.toReactionPrompt
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ui.multiplayer.reaction.MultiplayerReactionViewModel.AudioInfo
import ui.multiplayer.reaction.MultiplayerReactionViewModel.GameStatus
import ui.multiplayer.reaction.MultiplayerReactionViewModel.PlayerState
import ui.multiplayer.reaction.MultiplayerReactionViewModel.UiPlayer
import ui.multiplayer.reaction.MultiplayerReactionViewModel.UiState
import app.ui.theme.VisionBackground
import app.ui.theme.VisionForeground

@Composable
fun LobbyScreenContent(
    exit: () -> Unit,
    setTopColor: (Color) -> Unit,
    setBottomColor: (Color) -> Unit,
) {
    // The view model comes from ViewModelLoader rather than a parameter, and uiState is collected
    // from its StateFlow, so any state the view model emits recomposes the whole screen.
    val viewModel = ViewModelLoader.load(MultiplayerReactionViewModel::class)
    val uiState by viewModel.uiStateFlow.collectAsState()
    // The theme background is read here, in composition, so the exit lambdas can restore the bars
    // without touching MaterialTheme themselves.
    val backgroundColor = MaterialTheme.colorScheme.background
    // Order matters here: both system bar colours go back to the theme background and the view
    // model releases its resources before the caller's exit runs.
    val onExit = {
        setTopColor(backgroundColor)
        setBottomColor(backgroundColor)
        viewModel.releaseResources()
        exit()
    }
    // Each panel gets its own colour setter, so the top panel colours the top system bar and the
    // bottom panel colours the bottom one.
    GameContent(
        uiState = uiState,
        viewModel = viewModel,
        exit = onExit,
        setTopSystemColor = { setTopColor(it) },
        setBottomSystemColor = { setBottomColor(it) },
    )
    // The back handler repeats the same four steps as onExit, so back navigation and the close
    // button leave the screen in the same state.
    handleBackNavigation(
        onBackNavigation = {
            setTopColor(backgroundColor)
            setBottomColor(backgroundColor)
            viewModel.releaseResources()
            exit()
        },
    )
    // The check runs on every recomposition, but LaunchedEffect(Unit) starts its block only once
    // while this branch stays in composition. Both bars then take VisionBackground for a Vision
    // game.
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
    viewModel: MultiplayerReactionViewModel,
    exit: () -> Unit,
    setTopSystemColor: (Color) -> Unit,
    setBottomSystemColor: (Color) -> Unit,
) {
    val gameStatus = uiState.gameStatus

    // gameState is null for any status other than InProgress; a null key still restarts the effect
    // below, but neither branch matches.
    val gameState = (gameStatus as? GameStatus.InProgress)?.gameState?.gameState

    // Keying the effect on gameState restarts it only when the state value changes.
    // WaitingForGreen asks the view model to run the round. Green starts the reaction timing here
    // only for Vision, because Audio and VIBRATION start it through startBeep and startVibration
    // below.
    LaunchedEffect(gameState) {
        if (gameState is ReactionGame.GameState.LightState.WaitingForGreen) {
            viewModel.startRound()
        } else if (gameState is ReactionGame.GameState.LightState.Green && uiState.gameInfo.type == GameType.Vision) {
            viewModel.onReactionStart()
        }
    }

    // These calls run in the composition body, so they repeat on every recomposition of
    // GameContent, not just on state changes. The view model methods must therefore accept many
    // calls for the same state. Green starts the sound or vibration, and with it the timing;
    // every other state stops it.
    when (uiState.gameInfo.type) {
        // Only Green calls startBeep; every other InProgress state, and the Finished and Waiting
        // statuses, call stopBeep.
        GameType.Audio -> when (gameStatus) {
            is GameStatus.InProgress -> {
                val state = gameStatus.gameState.gameState
                when (state) {
                    is ReactionGame.GameState.FinalResult -> viewModel.stopBeep()
                    ReactionGame.GameState.Ready -> viewModel.stopBeep()
                    is ReactionGame.GameState.IntermediateResult -> viewModel.stopBeep()
                    ReactionGame.GameState.LightState.Green -> viewModel.startBeep()
                    ReactionGame.GameState.LightState.WaitingForGreen -> viewModel.stopBeep()
                }
            }

            is GameStatus.Finished -> viewModel.stopBeep()
            is GameStatus.Waiting -> viewModel.stopBeep()
        }

        // This mirrors the Audio branch: startVibration only on Green, stopVibration in every
        // other case.
        GameType.VIBRATION -> when (gameStatus) {
            is GameStatus.InProgress -> {
                val state = gameStatus.gameState.gameState
                when (state) {
                    is ReactionGame.GameState.FinalResult -> viewModel.stopVibration()
                    ReactionGame.GameState.Ready -> viewModel.stopVibration()
                    is ReactionGame.GameState.IntermediateResult -> viewModel.stopVibration()
                    ReactionGame.GameState.LightState.Green -> viewModel.startVibration()
                    ReactionGame.GameState.LightState.WaitingForGreen -> viewModel.stopVibration()
                }
            }

            is GameStatus.Finished -> viewModel.stopVibration()
            is GameStatus.Waiting -> viewModel.stopVibration()
        }

        else -> {}
    }

    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The layout indexes players[0] and players[1] directly, so uiState must always hold at
        // least two players. Player 0 gets the top half and the top bar colour.
        PlayerPanel(
            modifier = Modifier.weight(1f),
            gameInfo = uiState.gameInfo,
            uiPlayer = uiState.players[0],
            gameStatus = uiState.gameStatus,
            exit = exit,
            setSystemColor = setTopSystemColor,
            onClick = { timeOfClick -> viewModel.onPlayerClick(uiState.players[0].id, timeOfClick) },
        )
        HorizontalDivider(modifier = Modifier.height(4.dp))
        // Player 1 gets the bottom half and the bottom bar colour; its card is drawn rotated in
        // PlayerCard.
        PlayerPanel(
            modifier = Modifier.weight(1f),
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
    // The block runs only when uiPlayer or gameStatus differs by equality from the last
    // composition, so setSystemColor fires once per change instead of on every recomposition.
    // gameInfo and colorScheme are not keys, so a change to only one of them keeps the old style.
    // The state is never written afterwards; it just holds the computed StyleSet.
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
                // The loop runs until the pointerInput coroutine is cancelled when the panel
                // leaves composition. Because the key is Unit, the block is not restarted on
                // recomposition.
                awaitPointerEventScope {
                    while (true) {
                        val down = awaitFirstDown(pass = PointerEventPass.Main)
                        // The timestamp is taken as soon as the down arrives, before consuming it,
                        // so the time reported to the view model is as close to the touch as this
                        // handler can get.
                        onClick(Clock.System.now())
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
        modifier = Modifier
            .fillMaxSize()
            // The player with id 1 sees the card turned by 180 degrees
            .graphicsLayer(rotationZ = if (uiPlayer.id == 1) 180f else 0f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
        ) {
            Column(modifier = Modifier.padding(start = 12.dp, top = 12.dp)) {
                Row {
                    // Remaining lives are drawn as white hearts and lost lives as gray ones. With
                    // numberOfLives 3 and lives 1, the row shows one white heart and two gray
                    // hearts. A negative count for the gray row draws nothing. Every heart, the
                    // last included, is followed by a 6 dp spacer.
                    repeat(uiPlayer.lives) {
                        Icon(
                            painter = painterResource(getHeartDrawable()),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color.White,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    repeat(gameInfo.numberOfLives - uiPlayer.lives) {
                        Icon(
                            painter = painterResource(getHeartDrawable()),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = Color.Gray,
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                }
            }

            Spacer(modifier = Modifier.weight(1f))

            // exit is the callback passed down from LobbyScreenContent, so this button runs the
            // same colour reset and resource release as back navigation.
            IconButton(
                onClick = { exit() },
                modifier = Modifier.padding(top = 4.dp, end = 4.dp),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = customColor.textColor,
                )
            }
        }

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // The middle Box takes all the height left between the two fixed 64 dp rows, so the
            // status text stays centred whatever the state.
            when (uiPlayer.state) {
                is PlayerState.EndResult -> {
                    // EndResult shows only a win or loss line; the restart hint for this state
                    // goes in the footer below.
                    val text = if (uiPlayer.state.won) {
                        stringResource(Res.string.you_won) + " \ud83c\udfc6"
                    } else {
                        stringResource(Res.string.you_lost) + " \ud83d\ude2d"
                    }
                    StatusText(text = text, color = customColor.textColor)
                }

                is PlayerState.IntermediateResult -> {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The two spacers add 36 dp above the result text.
                        Spacer(modifier = Modifier.height(32.dp))
                        Spacer(modifier = Modifier.height(4.dp))
                        when (val result = uiPlayer.state.result) {
                            // A slower tap loses the round; no tap at all comes too late.
                            is ReactionGame.PlayerResult.TooLate -> StatusTextWithIcon(
                                text = stringResource(if (result.time == null) Res.string.too_late else Res.string.you_lost),
                                color = customColor.textColor,
                                icon = getHeartbreakDrawable(),
                                iconTint = Color.White,
                            )

                            is ReactionGame.PlayerResult.Draw -> StatusText(
                                text = stringResource(Res.string.draw),
                                color = customColor.textColor,
                            )

                            is ReactionGame.PlayerResult.Won -> StatusText(
                                text = stringResource(Res.string.you_won) + " \ud83d\ude42",
                                color = customColor.textColor,
                            )

                            is ReactionGame.PlayerResult.TooFast -> StatusText(
                                text = stringResource(Res.string.too_fast) + " \ud83e\uddd0",
                                color = customColor.textColor,
                            )
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // A TooFast result shows no time and no difference. For every other
                        // result, a null time or difference leaves that line empty rather than
                        // removing it.
                        if (uiPlayer.state.result !is ReactionGame.PlayerResult.TooFast) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = uiPlayer.state.result.time?.let { formatDuration(it) } ?: "",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
                                )
                                // The sign follows the result type: a TooLate player's difference
                                // gets "+" and any other result gets "-". A Draw with a non-null
                                // difference would therefore show "-".
                                Text(
                                    text = uiPlayer.state.difference?.let {
                                        "(" + (if (uiPlayer.state.result is ReactionGame.PlayerResult.TooLate) "+" else "-") +
                                            formatDuration(it) + ")"
                                    } ?: "",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
                                )
                            }
                        }
                    }
                }

                PlayerState.NotReady -> {
                    // The safe cast makes any status other than Waiting compare null with
                    // AudioMuted, which fails, so those statuses fall through to the
                    // click-to-ready prompt.
                    if ((gameStatus as? GameStatus.Waiting)?.info == AudioInfo.AudioMuted) {
                        Text(
                            text = stringResource(Res.string.increase_audio_to_play) + " \ud83d\udd09",
                            style = MaterialTheme.typography.headlineSmall.copy(
                                color = customColor.textColor,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    } else {
                        StatusText(text = stringResource(Res.string.click_to_ready), color = customColor.textColor)
                    }
                }

                PlayerState.Ready -> {
                    // A Ready player gets no text once the game is Finished, and none between
                    // rounds.
                    when (gameStatus) {
                        is GameStatus.Finished -> {}

                        is GameStatus.InProgress -> {
                            when (gameStatus.gameState.gameState) {
                                is ReactionGame.GameState.IntermediateResult,
                                is ReactionGame.GameState.FinalResult,
                                ReactionGame.GameState.Ready -> {}

                                is ReactionGame.GameState.LightState -> {
                                    // The when is exhaustive over the two LightState objects, so
                                    // adding a light state would stop this compiling until it is
                                    // handled. The flag chooses between the game type's waiting
                                    // prompt and its react prompt.
                                    val isWaiting =
                                        when (gameStatus.gameState.gameState) {
                                            ReactionGame.GameState.LightState.WaitingForGreen -> true
                                            ReactionGame.GameState.LightState.Green -> false
                                        }
                                    StatusText(
                                        text = stringResource(gameStatus.gameState.gameType.toReactionPrompt(isWaiting)),
                                        color = customColor.textColor,
                                    )
                                }
                            }
                        }

                        is GameStatus.Waiting -> StatusText(
                            text = stringResource(Res.string.waiting_for_other_player),
                            color = customColor.textColor,
                        )
                    }
                }
            }
        }

        // The footer text is chosen after the middle area. An empty string still composes the 64
        // dp row below, so the layout does not shift between states.
        var infoText = ""
        when (uiPlayer.state) {
            is PlayerState.EndResult -> infoText = stringResource(Res.string.click_to_restart)
            is PlayerState.IntermediateResult -> {
                // This cast assumes an IntermediateResult player only appears while the game is InProgress;
                // any other status throws here. "Next round" shows only while the round number is
                // below numberOfLives. With 3 lives, rounds 1 and 2 show it and round 3 does not.
                if ((gameStatus as GameStatus.InProgress).gameState.currentRound.number < gameInfo.numberOfLives) {
                    infoText = stringResource(Res.string.wait_for_next_round)
                }
            }

            // A player who is NotReady or Ready gets no footer hint.
            PlayerState.NotReady -> {}
            PlayerState.Ready -> {}
        }

        Row(modifier = Modifier.height(64.dp)) {
            Text(
                text = infoText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium.copy(color = customColor.textColor),
            )
        }
    }
}

/**
 * Only Vision games change colours with the state; every other type always gets
 * colorScheme.background with onBackground text. For Vision the base is VisionBackground and
 * VisionForeground, and only the cases below replace it.
 */
private fun resolveStyle(
    gameInfo: GameInfo,
    gameStatus: GameStatus,
    playerState: PlayerState,
    colorScheme: ColorScheme,
): StyleSet {
    var style = if (gameInfo.type == GameType.Vision) {
        StyleSet(color = VisionBackground, textColor = VisionForeground)
    } else {
        StyleSet(color = colorScheme.background, textColor = colorScheme.onBackground)
    }
    if (gameInfo.type == GameType.Vision) {
        when (playerState) {
            is PlayerState.EndResult -> {}
            is PlayerState.IntermediateResult -> {
                // A TooLate result with no time means no tap at all and gets missedStyle; a
                // TooLate with a time was the slower tap and gets lostStyle. A Draw keeps the
                // Vision base, a Won gets greenStyle and a TooFast gets falseStartStyle.
                style = when (val result = playerState.result) {
                    is ReactionGame.PlayerResult.TooLate -> if (result.time == null) missedStyle else lostStyle
                    is ReactionGame.PlayerResult.Draw -> style
                    is ReactionGame.PlayerResult.Won -> greenStyle
                    is ReactionGame.PlayerResult.TooFast -> falseStartStyle
                }
            }

            // NotReady and EndResult players keep the Vision base colours.
            PlayerState.NotReady -> {}
            PlayerState.Ready -> when (gameStatus) {
                is GameStatus.Finished -> {}
                is GameStatus.InProgress -> when (gameStatus.gameState.gameState) {
                    is ReactionGame.GameState.IntermediateResult,
                    is ReactionGame.GameState.FinalResult,
                    ReactionGame.GameState.Ready -> {}

                    // A Ready player turns green while the light is Green. After a winning tap the
                    // player becomes an IntermediateResult Won, which keeps greenStyle, so the
                    // panel stays green. A losing tap moves to lostStyle.
                    ReactionGame.GameState.LightState.Green -> style = greenStyle
                    ReactionGame.GameState.LightState.WaitingForGreen -> {}
                }

                is GameStatus.Waiting -> {}
            }
        }
    }
    return style
}
