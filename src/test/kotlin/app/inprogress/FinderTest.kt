/*
 * Tests the emoji finder game, game 8, through the app by reading emoji text from the semantics
 * tree. It also tests GameViewModel and Round.createRound directly on a TestScope. In each round
 * the target is the emoji that appears twice, so the last node with that text is taken as the
 * board's cell; any other emoji loses. The tests also cover how the time is rounded, a restart
 * while a clock runs, the dpToSp conversion, and a failing game service that is logged while the
 * game still opens.
 */
package app.inprogress

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.awaitNode
import app.engagement.ActivityProvider
import app.koin
import app.screenshot.ui.dpToSp
import app.awaitText
import app.hasTextMatching
import app.hasTrimmedText
import app.openGame
import app.startApp
import game.GameState
import game.GameViewModel
import game.Round
import game.model.FinderGame
import games.GameRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import results.GameScore

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FinderTest {
    @After
    fun endKoin() = stopKoin()

    private val finder = GameRepository.getGames().first { it.id == 8 } as FinderGame

    private val hasEmoji = SemanticsMatcher("shows an emoji") { node ->
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text in finder.emojis }
    }

    /** The round's target is the emoji shown twice: above the board, and on it. */
    private fun androidx.compose.ui.test.ComposeUiTest.target(): String {
        waitForIdle()
        // Counts each emoji text among the matched nodes; exactly one must occur twice, or
        // single() throws.
        return onAllNodes(hasEmoji).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }
            .groupingBy { it }.eachCount().filterValues { it == 2 }.keys.single()
    }

    @Test
    fun everyRoundsTargetFoundOnTheBoardGivesATime() = runComposeUiTest {
        startApp()
        openGame("Group 4 name", "Game 8")
        awaitText("Developer contact").performClick()
        repeat(finder.maxCount) { round ->
            awaitText("Left: ${finder.maxCount - round}")
            // onLast picks the later of the two nodes with that text, which is taken to be the
            // board cell.
            onAllNodesWithText(target()).onLast().performClick()
        }
        awaitText("NEW HIGH SCORE")
        awaitText("ms")
        // The screen's own back arrow, which has an empty description.
        awaitNode(hasContentDescription("")).performClick()
        awaitNode(hasTrimmedText("Group 4 name")).performClick()
        // The row shows a time such as "850ms", "1.2s" or "3s".
        awaitNode(hasTextMatching("""\d+(\.\d+)?m?s"""))
    }

    @Test
    fun aWrongEmojiLoses() = runComposeUiTest {
        startApp()
        openGame("Group 4 name", "Game 8")
        awaitText("Developer contact").performClick()
        awaitText("Left: ${finder.maxCount}")
        val target = target()
        // The first matched emoji that differs from the target is the wrong choice.
        val wrong = onAllNodes(hasEmoji).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }.first { it != target }
        onAllNodesWithText(wrong).onLast().performClick()
        awaitText("Draw")
    }

    @Test
    fun theTargetIsAlwaysOnTheBoard() {
        repeat(200) {
            // Repeated 200 times because rounds are random; the single target must be among the
            // nine cells' emojis every time.
            val round = Round.createRound((0..<9).toList(), finder.emojis)
            assertTrue(round.correctChoice.single() in round.cells.map { it.emoji })
        }
    }

    @Test
    fun theTimeIsFlooredToTenMillisecondsAndAWrongCellLosesOnOneClock() {
        val scope = TestScope()
        val engine = GameViewModel(finder, scope)
        // resetRound and then start begin the clock; runCurrent runs work that is already due
        // without advancing virtual time.
        engine.resetRound()
        engine.start()
        scope.runCurrent()
        repeat(finder.maxCount) {
            val round = engine.state.value.currentRound
            engine.onCellClick(round.cells.first { it.emoji == round.correctChoice.single() }.index)
        }
        val score = (engine.state.value.gameState as GameState.Result).score as GameScore.TimeScore
        // The time must be a whole multiple of 10 ms with no part below a millisecond; for
        // example, 1237.4 ms would be kept as 1230 ms.
        assertEquals(0L, score.value.inWholeMilliseconds % 10)
        assertEquals(score.value.inWholeNanoseconds, score.value.inWholeMilliseconds * 1_000_000)

        engine.resetRound()
        engine.start()
        scope.runCurrent()
        // Started again while its clock runs: the earlier clock stops, so the loss stays.
        engine.restart()
        engine.start()
        scope.runCurrent()
        val round = engine.state.value.currentRound
        // A wrong cell ends the game; 100 ms of virtual time lets any clock still running tick
        // before the check.
        engine.onCellClick(round.cells.first { it.emoji != round.correctChoice.single() }.index)
        scope.advanceTimeBy(100)
        assertEquals(GameState.Result(GameScore.LostScore), engine.state.value.gameState)
    }

    @Test
    fun theCellTextSizeIsTheCellSizeInDpAtAnyDensity() = runComposeUiTest {
        var size = TextUnit.Unspecified
        // At density 2, a size of 30 in dp converts to 30 sp, so the text matches the cell size
        // whatever the density.
        setContent { CompositionLocalProvider(LocalDensity provides Density(2f)) { size = 30f.dpToSp() } }
        waitForIdle()
        assertEquals(30.sp, size)
    }

    @Test
    fun aFailingGameServiceIsReportedAndTheGameStillOpens() = runComposeUiTest {
        startApp()
        awaitNode(hasTrimmedText("Group 4 name"))
        // Without an activity, loading the signed-in player's avatar throws.
        ActivityProvider.activity = null
        openGame("Group 4 name", "Game 8")
        awaitText("Developer contact")
        // The same Mixpanel instance the app uses; its event list is read while holding a lock on
        // it.
        val events = MixpanelAPI.getInstance(koin(), "YOUR_PROJECT_TOKEN", true).events
        // The game screen has already opened, and an "Error" event tagged FinderViewModel must
        // also appear within 5 s.
        waitUntil(timeoutMillis = 5_000) { synchronized(events) { events.any { it.first == "Error" && it.second["tag"] == "FinderViewModel" } } }
    }
}
