/*
 * Runs a two-player reaction-time match as a state machine whose immutable GameStatus snapshots
 * are published through a StateFlow. Each round starts in WaitingForGreen and turns Green after a
 * random delay. Each player's first click is stored with its time since roundStartTime. The round
 * is settled when both players have clicked, or after the tap margin when only one has. Settling
 * turns the clicks into per-player results, costs a life for each TooFast or TooLate, and shows
 * IntermediateResult; three seconds later the next round starts or the game ends in FinalResult.
 * waitForGreen clears roundStartTime, so scheduleGreenLight or recordStartTime must run after it
 * before any click counts.
 */
package app.reaction

import game.model.MultiplayerReactionTime
import results.GameType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration

class ReactionGame(
    private val gameInfo: MultiplayerReactionTime,
    private val scope: CoroutineScope,
) {

    data class GameStatus(
        val gameState: GameState,
        val players: List<PlayerInfo>,
        val roundResults: List<RoundResults>,
        val currentRound: CurrentRound,
        val gameType: GameType,
    )

    data class CurrentRound(
        val number: Int,
        val playerResults: Map<Int, CurrentRoundPlayerResult?> = mapOf(PLAYER_ONE to null, PLAYER_TWO to null),
    )

    data class CurrentRoundPlayerResult(
        val time: Duration?,
        val tooFast: Boolean,
    )

    data class RoundResults(
        val roundNumber: Int,
        val player1Result: PlayerResult,
        val player2Result: PlayerResult,
    )

    /**
     * time is null where a result came from a missing or too-early click. A TooLate created
     * without a time can later get the elapsed time of a click made during IntermediateResult.
     */
    sealed interface PlayerResult {
        val time: Duration?

        data class Won(override val time: Duration?) : PlayerResult
        class TooFast(override val time: Duration?) : PlayerResult
        data class TooLate(override val time: Duration?) : PlayerResult {
            fun withTime(time: Duration) = TooLate(time)
        }
        data class Draw(override val time: Duration?) : PlayerResult
    }

    sealed interface GameState {
        data object IntermediateResult : GameState
        data object Ready : GameState
        data class FinalResult(val playerWonId: Int) : GameState

        sealed interface LightState : GameState {
            data object WaitingForGreen : LightState
            data object Green : LightState
        }
    }

    private val mutableState = MutableStateFlow(
        GameStatus(
            gameState = GameState.Ready,
            players = emptyList(),
            roundResults = emptyList(),
            currentRound = CurrentRound(number = 1),
            gameType = gameInfo.type,
        )
    )

    val state: StateFlow<GameStatus> = mutableState

    /**
     * Reference point for elapsed times. It is null until scheduleGreenLight or recordStartTime
     * runs and is cleared again by waitForGreen, so clicks made in between are dropped.
     */
    private var roundStartTime: Instant? = null
    /**
     * Kept so that the first click of a round can cancel the pending switch to Green.
     */
    private var greenLightJob: Job? = null

    fun scheduleGreenLight() {
        // Stamped when the light is scheduled, so elapsed times include the 2–4 s wait unless
        // recordStartTime later replaces this stamp.
        roundStartTime = Clock.System.now()
        greenLightJob = scope.launch {
            // Random whole milliseconds from 2000 to 4000, both ends included.
            delay((2000L..4000L).random())
            mutableState.update {
                it.copy(gameState = GameState.LightState.Green)
            }
        }
    }

    fun recordStartTime() {
        roundStartTime = Clock.System.now()
    }

    fun onPlayerClick(playerId: Int, timeOfClick: Instant) {
        val start = roundStartTime ?: return // ignore if start not recorded yet
        // Example: a start at 10.000 s and a click at 10.350 s give 350 ms.
        val elapsed = timeOfClick - start

        when (mutableState.value.gameState) {
            is GameState.Ready, is GameState.FinalResult -> {
                // Clicks do nothing during Ready or FinalResult
                return
            }

            GameState.LightState.WaitingForGreen, GameState.LightState.Green -> {
                handleRoundClick(playerId, elapsed)
            }

            GameState.IntermediateResult -> {
                // Once the round has been settled, a click can only add a time to a TooLate result
                // that has none.
                assignLateClickTime(playerId, elapsed)
            }
        }
    }

    fun startGame(players: List<PlayerInfo>, onGameStarted: () -> Unit) {
        val currentState = mutableState.value
        // Only a Ready game starts, so calls made while a round is running do nothing.
        // onGameStarted runs before the state leaves Ready.
        if (currentState.gameState is GameState.Ready) {
            onGameStarted()
            waitForGreen(players)
        }
    }

    private fun assignLateClickTime(playerId: Int, elapsed: Duration) {
        mutableState.update { state ->
            val roundToUpdate = state.roundResults.find { it.roundNumber == state.currentRound.number } ?: return@update state
            val updatedRound = when {
                // Only a TooLate result without a time is filled in. The first late click sets the
                // time, and any later click by the same player is ignored.
                playerId == PLAYER_ONE && roundToUpdate.player1Result is PlayerResult.TooLate && roundToUpdate.player1Result.time == null -> {
                    roundToUpdate.copy(player1Result = roundToUpdate.player1Result.withTime(elapsed))
                }
                playerId == PLAYER_TWO && roundToUpdate.player2Result is PlayerResult.TooLate && roundToUpdate.player2Result.time == null -> {
                    roundToUpdate.copy(player2Result = roundToUpdate.player2Result.withTime(elapsed))
                }
                else -> return@update state
            }
            state.copy(roundResults = state.roundResults.map { if (it.roundNumber == roundToUpdate.roundNumber) updatedRound else it })
        }
    }

    fun restartIfFinished() {
        val current = mutableState.value.gameState
        if (current is GameState.FinalResult) {
            restartGame()
        }
    }

    /**
     * Gives the other player tapMargin to respond after a click. If the round is still unrecorded
     * when that time is up, it is settled from the clicks present, using the single-click rules.
     */
    private fun resolveAfterTapMargin(roundToUpdate: Int?) {
        scope.launch {
            delay(gameInfo.tapMargin)
            var resolved: GameStatus? = null
            updateState { current ->
                val alreadyResolved = current.roundResults.any { it.roundNumber == roundToUpdate }
                if (alreadyResolved) current.also { resolved = null }
                else recordRoundResult(current).also { resolved = it }
            }
            // Scheduled once the update has taken, since update may run its function again.
            resolved?.let(::scheduleFinalCheck)
        }
    }

    private fun updateState(mapper: (GameStatus) -> GameStatus) {
        mutableState.update(mapper)
    }

    /**
     * Won and Draw cost nothing, while TooFast and TooLate each cost one life. Players keep their
     * list order. Example: lives 3 and 3 with player 1 TooFast give 2 and 3.
     */
    private fun takeLives(players: List<PlayerInfo>, round: RoundResults): List<PlayerInfo> {
        val losingPlayers = mutableListOf<Int>()
        if (round.player1Result is PlayerResult.TooLate ||
            round.player1Result is PlayerResult.TooFast
        ) {
            losingPlayers += PLAYER_ONE
        }
        if (round.player2Result is PlayerResult.TooLate ||
            round.player2Result is PlayerResult.TooFast
        ) {
            losingPlayers += PLAYER_TWO
        }

        return players.map { player ->
            if (player.id in losingPlayers) player.copy(lives = player.lives - 1) else player
        }
    }

    private fun scheduleFinalCheck(current: GameStatus) {
        scope.launch {
            // After a 3 s pause for the intermediate result, this checks the lives in the snapshot
            // taken when the round was settled, not the live state.
            delay(3_000)
            // Example: snapshot lives 2 and 0 lead to FinalResult carrying the id of the player
            // who still has 2.
            if (current.players.all { it.lives > 0 }) {
                beginNextRound()
            } else {
                // A player ran out of lives: the first one still alive wins
                updateState { status ->
                    status.copy(gameState = GameState.FinalResult(current.players.first { it.lives > 0 }.id))
                }
            }
        }
    }

    /**
     * Used when only one player clicked before the tap margin ran out. currentRound is left
     * unchanged, so the single recorded click stays visible during IntermediateResult.
     */
    private fun recordRoundResult(status: GameStatus): GameStatus {
        val roundResult = resolveSingleClickRound(status.currentRound)
        return status.copy(
            gameState = GameState.IntermediateResult,
            players = takeLives(status.players, roundResult),
            roundResults = status.roundResults + roundResult
        )
    }

    private fun handleRoundClick(playerId: Int, elapsed: Duration) {
        // Any accepted click, even an early one, stops this round's pending switch to Green.
        greenLightJob?.cancel()
        var resolvedRound: Int? = null
        var completed: GameStatus? = null
        updateState { currentStatus ->
            resolvedRound = currentStatus.currentRound.number
            buildClickState(currentStatus, playerId, elapsed)
                .also { completed = it.takeIf { status -> status.gameState == GameState.IntermediateResult } }
        }
        // Scheduled once the update has taken, since update may run its function again.
        completed?.let(::scheduleFinalCheck)

        // A margin timer starts on every accepted click. A timer whose round already has a result
        // leaves the state unchanged.
        resolveAfterTapMargin(resolvedRound)
    }

    private fun restartGame() {
        updateState {
            GameStatus(
                gameState = GameState.Ready,
                players = mutableState.value.players.map { player -> player.copy(lives = gameInfo.numberOfLives) },
                roundResults = emptyList(),
                currentRound = CurrentRound(number = 1),
                gameType = gameInfo.type,
            )
        }
        roundStartTime = null
        waitForGreen(mutableState.value.players)
    }

    private fun waitForGreen(players: List<PlayerInfo>) {
        updateState { current ->
            current.copy(gameState = GameState.LightState.WaitingForGreen, players = players)
        }
        roundStartTime = null
    }

    private fun beginNextRound() {
        // A fresh CurrentRound holds null for both players, so no click carries over into the next
        // round. Ready is set here and at once replaced by WaitingForGreen.
        updateState { current ->
            current.copy(
                gameState = GameState.Ready,
                currentRound = CurrentRound(1 + current.currentRound.number),
            )
        }
        waitForGreen(mutableState.value.players)
    }

    private fun resolveSingleClickRound(currentRound: CurrentRound): RoundResults {
        return RoundResults(
            roundNumber = currentRound.number,
            player1Result = classifySingleClick(currentRound.playerResults[PLAYER_ONE], currentRound.playerResults[PLAYER_TWO]),
            player2Result = classifySingleClick(currentRound.playerResults[PLAYER_TWO], currentRound.playerResults[PLAYER_ONE])
        )
    }

    /**
     * Judges one side when at most one player clicked. A player who clicked is TooFast or Won. A
     * player who did not click wins only if the other player was too fast; otherwise the result is
     * TooLate with no time yet.
     */
    private fun classifySingleClick(
        player1: CurrentRoundPlayerResult?,
        player2: CurrentRoundPlayerResult?
    ): PlayerResult {
        return if (player1 != null) {
            // player 1 clicked

            if (player1.tooFast) {
                PlayerResult.TooFast(time = null)
            } else {
                // Player 1 clicked in time
                PlayerResult.Won(player1.time)
            }
        } else {
            // player 1 didn't click, assuming player 2

            if (player2!!.tooFast) {
                PlayerResult.Won(time = null)
            } else {
                PlayerResult.TooLate(time = null)
            }
        }
    }

    private fun resolveRoundResult(currentRound: CurrentRound): RoundResults {
        // Reached only when both players have clicked. Close or both-early clicks are a draw; any
        // other pair goes to a race.
        return if (isSimultaneousClick(currentRound)) {
            resolveDraw(currentRound)
        } else {
            resolveRace(currentRound)
        }
    }

    /**
     * Example: clicks at 250 ms and 280 ms with a 50 ms tap margin differ by 30 ms, so the round
     * is a draw. Clicks at 250 ms and 320 ms go to the race instead.
     */
    private fun isSimultaneousClick(currentRound: CurrentRound): Boolean {
        if (currentRound.playerResults.all { (_, result) -> result != null && result.tooFast }) {
            // Both tooFast is a draw
            return true
        }

        if (currentRound.playerResults.values.any { it != null && it.tooFast }) {
            // if one player clicked too fast, the other won
            return false
        }

        // At this point both clicks exist and neither is too fast, so every time is set.
        val clickTimes = currentRound.playerResults.values.map { it!!.time!! }
        val clickDiff = clickTimes.max() - clickTimes.min()
        return clickDiff < gameInfo.tapMargin
    }

    private fun resolveDraw(currentRound: CurrentRound): RoundResults {
        return RoundResults(
            roundNumber = currentRound.number,
            player1Result = PlayerResult.Draw(time = currentRound.playerResults[PLAYER_ONE]!!.time),
            player2Result = PlayerResult.Draw(time = currentRound.playerResults[PLAYER_TWO]!!.time)
        )
    }

    /**
     * Both entries are non-null here because completeRound is only called once both players have
     * clicked.
     */
    private fun resolveRace(currentRound: CurrentRound): RoundResults {
        val p1 = currentRound.playerResults[PLAYER_ONE]!!
        val p2 = currentRound.playerResults[PLAYER_TWO]!!
        return RoundResults(
            roundNumber = currentRound.number,
            player1Result = classifyResult(player = p1, opponent = p2),
            player2Result = classifyResult(player = p2, opponent = p1)
        )
    }

    /**
     * An early click always loses, and a player whose opponent clicked early wins without
     * comparing times. Otherwise the faster time wins, and an equal time gives TooLate.
     */
    private fun classifyResult(player: CurrentRoundPlayerResult, opponent: CurrentRoundPlayerResult): PlayerResult {
        return when {
            player.tooFast -> PlayerResult.TooFast(time = null)
            opponent.tooFast -> PlayerResult.Won(time = player.time)

            player.time!! < opponent.time!! -> PlayerResult.Won(time = player.time)
            else -> PlayerResult.TooLate(time = player.time)
        }
    }

    private fun recordClick(playerId: Int, status: GameStatus, elapsed: Duration): CurrentRound {
        return status.currentRound.let { round ->
            round.copy(
                playerResults = round.playerResults.toMutableMap().apply {
                    // Keeps a player's first click of the round and ignores any later one. A click
                    // made while the light is still WaitingForGreen is marked too fast.
                    this[playerId] = this[playerId]
                        ?: CurrentRoundPlayerResult(
                            time = elapsed,
                            tooFast = (status.gameState is GameState.LightState.WaitingForGreen)
                        )
                }
            )
        }
    }

    private fun completeRound(status: GameStatus, updatedRoundState: CurrentRound): GameStatus {
        val roundResult = resolveRoundResult(updatedRoundState)
        return status.copy(
            gameState = GameState.IntermediateResult,
            players = takeLives(status.players, roundResult),
            roundResults = status.roundResults + roundResult,
            currentRound = updatedRoundState
        )
    }

    private fun buildClickState(status: GameStatus, playerId: Int, elapsed: Duration): GameStatus {
        val updatedRoundState = recordClick(playerId, status, elapsed)
        // The round completes only when both players have a recorded click. Otherwise just the
        // click is stored, and the margin timer decides later.
        return if (updatedRoundState.playerResults.values.all { it != null }) {
            completeRound(status, updatedRoundState)
        } else {
            status.copy(currentRound = updatedRoundState)
        }
    }

    companion object {
        /**
         * Player ids used as keys in playerResults and matched against PlayerInfo.id.
         */
        private const val PLAYER_ONE = 1
        private const val PLAYER_TWO = 2
    }
}
