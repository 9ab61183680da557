/*
 * Runs a two-player reaction game screen. It finds the game setup in GameRepository by the id in
 * the saved state and drives a ReactionGame controller with it. Each controller state is copied
 * into a single UiState flow. While the status is Waiting, taps toggle each player's readiness,
 * and the game starts once both are Ready. Later taps go to the controller, and a tap after the
 * game finishes asks it to restart. For Audio games the device volume is watched so a muted device
 * blocks the ready step. Beep and vibration cues record the reaction start time, and
 * releaseResources stops them when the ViewModel is cleared.
 */
package ui.multiplayer.reaction

import kotlin.time.Duration
import results.GameType
import navigation.SavedStateArgs
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.engagement.AudioVolumeObserver
import app.engagement.BeepPlayer
import app.engagement.VibrationService
import app.reaction.PlayerInfo
import app.reaction.ReactionGame
import game.model.MultiplayerReactionTime
import kotlinx.datetime.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import games.GameRepository

class MultiplayerReactionViewModel(
    savedStateHandle: SavedStateHandle,
    private val beepPlayer: BeepPlayer,
    private val vibrationsService: VibrationService,
    private val audioVolumeObserver: AudioVolumeObserver
) : ViewModel() {

    /**
     * Two steps can throw while the ViewModel is built. `first` throws NoSuchElementException if
     * no game has the saved id. The cast throws ClassCastException if the matching game is not a
     * MultiplayerReactionTime.
     */
    private val gameInfo =
        GameRepository
            .getGames()
            .first { game ->
                game.id == SavedStateArgs(savedStateHandle).gameId
            } as MultiplayerReactionTime

    /**
     * The controller shares viewModelScope with this ViewModel, and both are given the same
     * gameInfo.
     */
    private val gameController: ReactionGame =
        ReactionGame(
            scope = viewModelScope,
            gameInfo = gameInfo
        )

    /**
     * Keeps the handle of the controller-state collector so releaseResources can cancel it.
     */
    private var stateJob: Job? = null

    /**
     * Only this class writes the mutable flow. uiStateFlow is a read-only view of the same
     * instance for the UI.
     */
    private val uiState: MutableStateFlow<UiState>
    val uiStateFlow: StateFlow<UiState>

    init {
        // Starts with two NotReady players, ids 1 and 2, each with the game's life count. Later
        // updates find controller players by these ids, so slot 0 always shows id 1 and slot 1
        // always shows id 2.
        val uiPlayers =
            listOf(
                UiPlayer(
                    id = 1,
                    name = "name",
                    state = PlayerState.NotReady,
                    lives = gameInfo.numberOfLives
                ),
                UiPlayer(
                    id = 2,
                    name = "name",
                    state = PlayerState.NotReady,
                    lives = gameInfo.numberOfLives
                )
            )

        uiState =
            MutableStateFlow(
                UiState(
                    gameInfo = gameInfo,
                    gameStatus = GameStatus.Waiting(info = null),
                    players = uiPlayers
                )
            )
        uiStateFlow = uiState

        // This must run after uiState is assigned, because the collector writes to uiState from
        // its first emission.
        observeGameState()

        // Volume only matters for Audio games, so other game types never start the volume
        // collector.
        if (gameInfo.type == GameType.Audio) {
            observeAudioVolume()
        }
    }

    override fun onCleared() {
        // Stops cues and releases the players before the base class finishes clearing.
        releaseResources()
        super.onCleared()
    }

    /**
     * This is public, so it can be called before onCleared as well. It cancels the state
     * collector, stops any running beep or vibration with their timed jobs, then releases both
     * devices.
     */
    fun releaseResources() {
        stateJob?.cancel()
        stopBeep()
        stopVibration()

        beepPlayer.release()
        vibrationsService.release()
    }

    /**
     * distinctUntilChanged skips repeated volume values. Only a Waiting status is rewritten, so a
     * volume change mid-game never replaces an InProgress or Finished status.
     */
    private fun observeAudioVolume() {
        viewModelScope.launch {
            audioVolumeObserver
                .observeVolume()
                .distinctUntilChanged()
                .collect { volume ->
                    uiState.update { currentState ->
                        if (currentState.gameStatus is GameStatus.Waiting) {
                            // A volume below 0.0001 counts as muted. For example, 0.0 gives
                            // AudioMuted and 0.5 gives null. While AudioMuted is set,
                            // onPlayerClick ignores taps, so nobody can get ready.
                            val newAudioInfo = if (volume.toDouble() < 0.0001) AudioInfo.AudioMuted else null
                            currentState.copy(gameStatus = GameStatus.Waiting(info = newAudioInfo))
                        } else {
                            currentState
                        }
                    }
                }
        }
    }

    private fun observeGameState() {
        stateJob =
            viewModelScope.launch {
                // Maps each controller state to a UI update. The Ready state changes nothing.
                gameController.state.collect { gameState ->
                    when (gameState.gameState) {
                        ReactionGame.GameState.Ready -> {
                            // no op
                        }
                        ReactionGame.GameState.IntermediateResult -> {
                            uiState.update { currentState ->
                                val currentRound = gameState.roundResults[gameState.currentRound.number - 1]

                                val player1Result = currentRound.player1Result
                                val player2Result = currentRound.player2Result

                                val player1Time = player1Result.time
                                val player2Time = player2Result.time
                                // Gives the absolute gap between the two reaction times. For
                                // example, 250 ms and 310 ms give 60 ms. If either time is null
                                // the gap is null, and both players show the same value.
                                val difference =
                                    if (player1Time != null && player2Time != null) {
                                        (player1Time - player2Time).absoluteValue
                                    } else {
                                        null
                                    }

                                currentState.copy(
                                    gameStatus = GameStatus.InProgress(gameState = gameState),
                                    players =
                                        listOf(
                                            gameState.players
                                                .first {
                                                    // The player is matched by the id in the current UI
                                                    // slot, so the display order stays fixed even if the
                                                    // controller lists players in another order. `first`
                                                    // throws if that id is missing.
                                                    it.id == currentState.players[0].id
                                                }.toUiPlayer(
                                                    state =
                                                        PlayerState.IntermediateResult(
                                                            result = player1Result,
                                                            difference = difference
                                                        )
                                                ),
                                            gameState.players
                                                .first {
                                                    it.id == currentState.players[1].id
                                                }.toUiPlayer(
                                                    state =
                                                        PlayerState.IntermediateResult(
                                                            result = player2Result,
                                                            difference = difference
                                                        )
                                                )
                                        )
                                )
                            }
                        }
                        // The green light changes only the status and leaves each player's
                        // displayed state alone.
                        ReactionGame.GameState.LightState.Green -> {
                            uiState.update { currentState ->
                                currentState.copy(
                                    gameStatus = GameStatus.InProgress(gameState = gameState)
                                )
                            }
                        }
                        ReactionGame.GameState.LightState.WaitingForGreen -> {
                            uiState.update { currentState ->
                                currentState.copy(
                                    gameStatus = GameStatus.InProgress(gameState = gameState),
                                    players =
                                        gameState.players.map {
                                            // Marks every player Ready for the next round. Unlike
                                            // the other branches, this takes the controller's
                                            // player order as it is.
                                            it.toUiPlayer(state = PlayerState.Ready)
                                        }
                                )
                            }
                        }
                        is ReactionGame.GameState.FinalResult -> {
                            // Each slot is marked won only when playerWonId equals that slot's id.
                            // An id that matches neither slot leaves both with won = false.
                            uiState.update { currentState ->
                                currentState.copy(
                                    gameStatus = GameStatus.Finished(gameInfo = gameInfo),
                                    players =
                                        listOf(
                                            gameState.players
                                                .first {
                                                    it.id == currentState.players[0].id
                                                }.toUiPlayer(
                                                    state =
                                                        PlayerState.EndResult(
                                                            won =
                                                                gameState.gameState.playerWonId == currentState.players[0].id
                                                        )
                                                ),
                                            gameState.players
                                                .first {
                                                    it.id == currentState.players[1].id
                                                }.toUiPlayer(
                                                    state =
                                                        PlayerState.EndResult(
                                                            won =
                                                                gameState.gameState.playerWonId == currentState.players[1].id
                                                        )
                                                )
                                        )
                                )
                            }
                        }
                    }
                }
            }
    }

    /**
     * The choice of action depends first on the UI status. Finished asks the controller to
     * restart. InProgress forwards the tap unless the controller is in Ready or FinalResult.
     * Waiting toggles readiness unless audio is muted.
     */
    fun onPlayerClick(
        playerId: Int,
        timeOfClick: Instant
    ) {
        when (val currentGameStatus = uiState.value.gameStatus) {
            is GameStatus.Finished -> {
                gameController.restartIfFinished()
            }
            is GameStatus.InProgress -> {
                // This reads the controller's live state rather than the copy inside uiState, so
                // the tap is judged by the controller's latest state.
                when (gameController.state.value.gameState) {
                    ReactionGame.GameState.Ready -> {
                        // no op
                    }
                    ReactionGame.GameState.IntermediateResult -> {
                        gameController.onPlayerClick(
                            playerId = playerId,
                            timeOfClick = timeOfClick
                        )
                    }
                    ReactionGame.GameState.LightState.Green -> {
                        gameController.onPlayerClick(
                            playerId = playerId,
                            timeOfClick = timeOfClick
                        )
                    }
                    ReactionGame.GameState.LightState.WaitingForGreen -> {
                        gameController.onPlayerClick(
                            playerId = playerId,
                            timeOfClick = timeOfClick
                        )
                    }
                    is ReactionGame.GameState.FinalResult -> {
                        // no op
                    }
                }
            }
            is GameStatus.Waiting -> {
                when (currentGameStatus.info) {
                    null -> {
                        markPlayerReady(playerId = playerId)
                    }
                    AudioInfo.AudioMuted -> {
                        // no op
                    }
                }
            }
        }
    }

    /**
     * Records the start time of a reaction event.
     */
    fun onReactionStart() = gameController.recordStartTime()

    /**
     * These handles let stopBeep and stopVibration cancel a pending timed stop.
     */
    private var beepJob: Job? = null
    private var vibrationJob: Job? = null

    /**
     * The start time is recorded right after the beep begins. The beep stops by itself after 2000
     * ms unless stopBeep cancels the job first.
     */
    fun startBeep() {
        beepJob =
            viewModelScope.launch {
                beepPlayer.start()
                onReactionStart()
                delay(2000)
                beepPlayer.stop()
            }
    }

    /**
     * This works like startBeep, but the vibration is cancelled after 500 ms.
     */
    fun startVibration() {
        vibrationJob =
            viewModelScope.launch {
                vibrationsService.vibrate()
                onReactionStart()
                delay(500)
                vibrationsService.cancel()
            }
    }

    fun stopBeep() {
        // Cancelling the job skips its delayed stop call, so the player is stopped directly here.
        beepJob?.cancel()
        beepJob = null
        beepPlayer.stop()
    }

    fun stopVibration() {
        vibrationJob?.cancel()
        vibrationJob = null
        vibrationsService.cancel()
    }

    /**
     * Builds the controller's player list from the UI players, keeping the slot order and each
     * player's lives. The start callback does nothing.
     */
    private fun startGame() =
        gameController.startGame(
            players = uiState.value.players.toGamePlayers(),
            onGameStarted = {}
        )

    private fun PlayerInfo.toUiPlayer(state: PlayerState) =
        UiPlayer(
            id = id,
            name = name,
            state = state,
            lives = lives
        )

    private fun List<UiPlayer>.toGamePlayers() =
        map { uiPlayer ->
            PlayerInfo(
                id = uiPlayer.id,
                name = uiPlayer.name,
                lives = uiPlayer.lives
            )
        }

    /**
     * A Ready player becomes NotReady, and any other state becomes Ready. For example, if player 1
     * taps, player 1 is Ready, player 2 is still NotReady, and the method returns. If player 2
     * then taps, both are Ready and the game starts.
     */
    private fun markPlayerReady(playerId: Int) {
        uiState.update { currentState ->
            currentState.copy(
                players =
                    currentState.players.map { uiPlayer ->
                        if (uiPlayer.id == playerId) {
                            uiPlayer.copy(
                                state =
                                    when (uiPlayer.state) {
                                        PlayerState.Ready -> PlayerState.NotReady
                                        else -> PlayerState.Ready
                                    }
                            )
                        } else {
                            uiPlayer
                        }
                    }
            )
        }
        // This reads the value after the update above, so it sees the toggle that just happened.
        if (uiState.value.players.any { it.state !is PlayerState.Ready }) return

        viewModelScope.launch { startGame() }
    }

    /**
     * The Audio or vibration cue runs on Dispatchers.Default. The green light is scheduled only
     * after that call returns. Vision games schedule it at once.
     */
    fun startRound() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                when (gameInfo.type) {
                    GameType.Audio -> {
                        beepPlayer.play()
                    }
                    GameType.VIBRATION -> {
                        vibrationsService.vibrate()
                    }
                    GameType.Vision -> {
                        // no op
                    }
                }
            }
            gameController.scheduleGreenLight()
        }
    }

    /**
     * Holds one player's display data. The id links it to the controller's PlayerInfo.
     */
    data class UiPlayer(
        val id: Int,
        val name: String,
        val state: PlayerState,
        val lives: Int
    )

    /**
     * Holds the whole screen state. It is replaced through copy and never changed in place.
     */
    data class UiState(
        val gameInfo: MultiplayerReactionTime,
        val gameStatus: GameStatus,
        val players: List<UiPlayer>
    )

    /**
     * Waiting may carry a muted notice. InProgress wraps the controller's latest status. Finished
     * keeps the game setup so the result screen can use it.
     */
    sealed interface GameStatus {
        data class Waiting(
            val info: AudioInfo?
        ) : GameStatus

        data class InProgress(
            val gameState: ReactionGame.GameStatus
        ) : GameStatus

        data class Finished(
            val gameInfo: MultiplayerReactionTime
        ) : GameStatus
    }

    /**
     * Explains why Waiting is blocked. Only the muted case exists.
     */
    sealed interface AudioInfo {
        data object AudioMuted : AudioInfo
    }

    sealed interface PlayerState {
        /**
         * Holds one player's result for the round plus the gap between the two times. The gap is
         * null when either time is missing.
         */
        data class IntermediateResult(
            val result: ReactionGame.PlayerResult,
            val difference: Duration?
        ) : PlayerState

        /**
         * Shows the final outcome for one player slot.
         */
        data class EndResult(
            val won: Boolean
        ) : PlayerState

        data object Ready : PlayerState

        data object NotReady : PlayerState
    }
}
