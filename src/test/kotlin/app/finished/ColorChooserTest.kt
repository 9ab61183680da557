/*
 * Plays the colour-chooser game, game 4, in two ways. The first goes through the running app,
 * reading screen pixels to find which bottom chip matches the centre swatch. The second drives
 * GameStateModel directly, with the game cut to 300 ms. Both check that only right choices add a
 * point and that the finished game is worth that count. The app test also checks that the result
 * is saved and shown on the group's row.
 */
package app.finished

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import app.awaitNode
import app.awaitText
import app.hasTrimmedText
import app.koin
import app.openGame
import app.startApp
import app.tapScreen
import game.model.ColorChooser
import gamestate.Choice
import gamestate.GameStateModel
import gamestate.GameStateModel.Status
import games.GameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.GameResultsRepository
import results.GameScore
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ColorChooserTest {
    @After
    fun endKoin() = stopKoin()

    @Test
    fun aRightAndAWrongChipThenTheTimeEnds() = runComposeUiTest {
        val activity = startApp()
        openGame("Group 2 name", "Game 4")
        awaitText("Click to start")
        tapScreen()
        awaitText("Points: 0")
        // The swatch in the middle shows the colour to find; the two chips sit at the bottom.
        fun chips(): Pair<Offset, Offset> {
            waitForIdle()
            val image = onRoot().captureToImage()
            val pixels = image.toPixelMap()
            val swatch = pixels[image.width / 2, image.height / 2]
            // The chips are looked for 66 px in from each side and 98 px up from the bottom; the
            // one whose pixel equals the swatch exactly is returned first, as (right, wrong).
            val left = Offset(66f, image.height - 98f)
            val right = Offset(image.width - 66f, image.height - 98f)
            return if (pixels[left.x.toInt(), left.y.toInt()] == swatch) left to right else right to left
        }
        // A click on the matching chip takes Points from 0 to 1.
        val (right, _) = chips()
        onRoot().performTouchInput { click(right) }
        awaitText("Points: 1")
        // The chips are read again, because after a choice the matching chip may be on the other
        // side.
        val (_, wrong) = chips()
        onRoot().performTouchInput { click(wrong) }
        waitForIdle()
        // A wrong chip leaves the count at 1; the test then waits up to 25 s for "Left: 1".
        awaitText("Points: 1")
        awaitText("Left: 1", timeoutMillis = 25_000)
        // Only one result is stored for game 4, and its value is the one right choice.
        assertEquals(listOf(GameScore.ValueScore(1)), koin<GameResultsRepository>().findByGameId(4).map { it.score })
        activity.onBackPressed()
        awaitNode(hasTrimmedText("Group 2 name")).performClick()
        // The group's row shows that result, 1.
        awaitNode(hasTrimmedText("1"))
    }

    /**
     * Game 4 cut to 300 ms so that the engine test ends well inside its 2 s timeout.
     */
    private val game = (GameRepository.getGames().first { it.id == 4 } as ColorChooser).copy(length = 300.milliseconds)

    @Test
    fun theEngineCountsRightChoicesUntilItsTimeEnds() = runBlocking {
        // Dispatchers.Default runs the game's timer in real time.
        val engine = GameStateModel(game, CoroutineScope(Dispatchers.Default))
        engine.restart()
        engine.continueGame()
        engine.selectChoice(engine.gameState.value.round.expected)
        // With two choices, (index + 1) % 2 is always the other one: expected 0 gives 1, and
        // expected 1 gives 0.
        engine.selectChoice(Choice((engine.gameState.value.round.expected.index + 1) % 2))
        assertEquals(listOf(true, false), engine.gameState.value.tiles.map { it.isSelected })
        val finished = withTimeout(2_000) { engine.gameState.first { it.status is Status.Finished } }
        assertEquals(Status.Finished(GameScore.ValueScore(1)), finished.status)
        // Selecting after the game has finished must not fail, and the board keeps its two tiles.
        engine.selectChoice(finished.round.expected)
        assertEquals(2, engine.gameState.value.tiles.size)
    }
}
