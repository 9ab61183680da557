/*
 * Tests the two-player reaction game in two ways: through the whole app, by tapping the top and
 * bottom halves of the screen, and on ReactionGame itself. The engine tests build the game on a
 * TestScope, so its scheduled delays run on virtual time through advanceTimeBy. They pass explicit
 * Instants to onPlayerClick, so the order and gap of taps are exact. After each step they read
 * state.value for the round results, lives and game state.
 */
package ui.multiplayer.reaction

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import app.awaitNode
import app.awaitText
import app.game.ui.missedStyle
import app.hasTrimmedText
import app.reaction.PlayerInfo
import app.reaction.ReactionGame
import app.reaction.ReactionGame.GameState
import app.reaction.ReactionGame.PlayerResult
import app.startApp
import game.model.MultiplayerReactionTime
import games.GameRepository
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.datetime.Clock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class MultiplayerReactionTest {
    @After
    fun endKoin() = stopKoin()

    @Test
    fun twoPlayersPlayAVisionGameUntilOneHasNoLives() = runComposeUiTest {
        val activity = startApp()
        awaitText("Two playe").performClick()
        // The first game of the two-player list is the vision one.
        awaitNode(hasTrimmedText("Game")).performClick()
        // Taps at 30% and 80% of the root's height, centred horizontally, stand for the top player
        // and the bottom player.
        val top = { onRoot().performTouchInput { click(Offset(centerX, height * 0.3f)) } }
        val bottom = { onRoot().performTouchInput { click(Offset(centerX, height * 0.8f)) } }
        // Each half shows "Click to ready"; waiting for two matches means both halves are up
        // before anyone taps.
        waitUntil(timeoutMillis = 10_000) { onAllNodesWithText("Click to ready", substring = true).fetchSemanticsNodes().size == 2 }
        // Both players tap once to get ready.
        top()
        bottom()
        // After the signal the bottom player taps first and wins the round; the top half shows
        // its own colour, the one of a missed round.
        waitUntil(timeoutMillis = 6_000) { onAllNodesWithText("Silver", substring = true).fetchSemanticsNodes().size == 2 }
        bottom()
        awaitText("You won")
        awaitText("Too late")
        // The activity's status bar colour is polled until it matches the colour of the
        // missed-round style.
        waitUntil(timeoutMillis = 5_000) { activity.window.statusBarColor == missedStyle.color.toArgb() }
        // The top player taps before the signal in the next two rounds and loses its last lives.
        repeat(2) {
            waitUntil(timeoutMillis = 6_000) { onAllNodesWithText("Violet", substring = true).fetchSemanticsNodes().size == 2 }
            // A tap is dropped until the round's start is recorded, after a hop off the main
            // thread, so the top player taps until one counts; only the first counted tap decides.
            waitUntil(timeoutMillis = 2_000) {
                top()
                // The loop taps and checks again until a "Too fast" text appears or 2 s pass.
                onAllNodesWithText("Too fast", substring = true).fetchSemanticsNodes().isNotEmpty()
            }
        }
        // After those two rounds the game ends: one half shows the loss, the other the win, and a
        // restart prompt appears.
        awaitText("You lost")
        awaitText("You won")
        awaitText("Click to restart")
    }

    /**
     * The cast throws if the game with that id is not a MultiplayerReactionTime; the engine tests
     * take tapMargin from it.
     */
    private val game = GameRepository.getGames().first { it.id == 14 } as MultiplayerReactionTime
    /**
     * Both players begin with 3 lives, the value the asserts read back.
     */
    private val players = listOf(PlayerInfo(1, "one", 3), PlayerInfo(2, "two", 3))

    private fun greenRound(scope: TestScope, engine: ReactionGame) {
        // The callback passed to startGame does nothing here. Advancing virtual time by 4,001 ms
        // runs the scheduled signal, and the assert requires the light to be green before any tap.
        engine.startGame(players) { }
        engine.scheduleGreenLight()
        scope.advanceTimeBy(4_001)
        assertEquals(GameState.LightState.Green, engine.state.value.gameState)
    }

    @Test
    fun tapsWithinTheMarginDraw() {
        val scope = TestScope()
        val engine = ReactionGame(game, scope)
        greenRound(scope, engine)
        val now = Clock.System.now()
        // Two taps half a tap margin apart count as a draw for both players, and no life is lost.
        engine.onPlayerClick(1, now)
        engine.onPlayerClick(2, now + game.tapMargin / 2)
        val round = engine.state.value.roundResults.single()
        assertTrue(round.player1Result is PlayerResult.Draw && round.player2Result is PlayerResult.Draw)
        assertEquals(listOf(3, 3), engine.state.value.players.map { it.lives })
    }

    @Test
    fun theSlowerTapLosesALifeAndTheFasterWins() {
        val scope = TestScope()
        val engine = ReactionGame(game, scope)
        greenRound(scope, engine)
        val now = Clock.System.now()
        // Player 2 taps first and player 1 three margins later, so only player 1 loses a life,
        // going from 3 to 2.
        engine.onPlayerClick(2, now)
        engine.onPlayerClick(1, now + game.tapMargin * 3)
        val round = engine.state.value.roundResults.single()
        assertTrue(round.player1Result is PlayerResult.TooLate && round.player2Result is PlayerResult.Won)
        assertEquals(listOf(2, 3), engine.state.value.players.map { it.lives })
    }

    @Test
    fun aTapBeforeTheSignalLosesALifeAndStopsTheSignal() {
        val scope = TestScope()
        val engine = ReactionGame(game, scope)
        engine.startGame(players) { }
        engine.scheduleGreenLight()
        // The tap comes right after scheduling, before the signal. After advancing one millisecond
        // past the tap margin, the round is recorded as TooFast for player 1 and a win for player
        // 2, with the state at IntermediateResult rather than Green.
        engine.onPlayerClick(1, Clock.System.now())
        scope.advanceTimeBy(game.tapMargin.inWholeMilliseconds + 1)
        val round = engine.state.value.roundResults.single()
        assertTrue(round.player1Result is PlayerResult.TooFast && round.player2Result is PlayerResult.Won)
        assertEquals(GameState.IntermediateResult, engine.state.value.gameState)
        assertEquals(listOf(2, 3), engine.state.value.players.map { it.lives })
    }

    @Test
    fun losingTheLastLifeEndsTheGameOnceWithTheOtherPlayerAsWinner() {
        val scope = TestScope()
        val engine = ReactionGame(game, scope)
        // Player 1 starts with a single life, so its early tap ends the game.
        engine.startGame(listOf(PlayerInfo(1, "one", 1), PlayerInfo(2, "two", 3))) { }
        engine.scheduleGreenLight()
        engine.onPlayerClick(1, Clock.System.now())
        // advanceTimeBy stops short of tasks due exactly at the time it reaches; runCurrent runs
        // them before the final state is read.
        scope.advanceTimeBy(game.tapMargin.inWholeMilliseconds + 3_001)
        scope.runCurrent()
        assertEquals(GameState.FinalResult(playerWonId = 2), engine.state.value.gameState)
    }
}
