/*
 * Tests the mole game from group 5 in two ways. Through the app, it finds coloured cells in a
 * screenshot and taps them; directly, it uses Round.create and a GameStateHolder on a TestScope. A
 * round asks for the fallback colour, a changing colour, or several colours. Hitting every target
 * colour takes one mole, a cell of another colour ends the game as lost, and empty cells do
 * nothing. The UI tests call openFirstMoleGame first and then use cellsOf to locate a cell of the
 * wanted colour.
 */
package app.game.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import app.awaitNode
import app.awaitText
import app.game.Cell
import app.game.GameState
import app.game.GameStateHolder
import app.game.Round
import app.hasTrimmedText
import app.koin
import app.share.formatDuration
import androidx.compose.ui.test.hasClickAction
import repository.GameResultsRepository
import app.startApp
import game.model.ColorMode
import game.model.WhackAMole
import games.GameRepository
import kotlinx.coroutines.test.TestScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import palette.ColorPalette
import results.GameScore

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class WhackAMoleTest {
    @After
    fun endKoin() = stopKoin()

    /** Opens the group's first game; all three rows of the group read "Game". */
    private fun ComposeUiTest.openFirstMoleGame() {
        startApp()
        awaitNode(hasTrimmedText("Group 5 name")).performClick()
        // Waits until more than three nodes match before indexing, so that index 1 is taken from
        // the full list.
        waitUntil(timeoutMillis = 10_000) { onAllNodes(hasTrimmedText("Game")).fetchSemanticsNodes().size > 3 }
        onAllNodes(hasTrimmedText("Game"))[1].performClick()
        // Clicking this text moves on to the board, which starts with 10 moles left.
        awaitText("Developer contact").performClick()
        awaitText("Left: 10")
    }

    /**
     * Where cells of a colour are on the board, read off the screen: the indicators of the targets
     * come first from the top, the board below them.
     */
    private fun ComposeUiTest.cellsOf(target: (Color) -> Boolean): Offset? {
        waitForIdle()
        val image = onRoot().captureToImage()
        val pixels = image.toPixelMap()
        val palette = ColorPalette.allColors().map { it.color }
        // Scans down the centre column for the first pixel that exactly equals a palette colour,
        // which is taken as the top of the indicators; throws if there is none.
        val indicatorTop = (0 until image.height).first { y -> palette.any { it == pixels[image.width / 2, y] } }
        // The board is taken to start 72 px below that, so that indicator pixels are not counted
        // as cells.
        val boardTop = indicatorTop + 72
        // Every 4th pixel in each direction is sampled; a hit must be a palette colour that the
        // target predicate accepts.
        val hits = (boardTop until image.height step 4).flatMap { y ->
            (0 until image.width step 4).filter { x -> pixels[x, y] in palette && target(pixels[x, y]) }.map { x -> Offset(x.toFloat(), y.toFloat()) }
        }
        // Takes the first hit in scan order and averages all hits within 60 px of it, giving
        // roughly that cell's centre; returns null when nothing matched.
        return hits.firstOrNull()?.let { first -> hits.filter { (it - first).getDistance() < 60 }.let { cell -> Offset(cell.map { it.x }.average().toFloat(), cell.map { it.y }.average().toFloat()) } }
    }

    @Test
    fun everyMoleOfTheTargetColourTakenGivesATime() = runComposeUiTest {
        openFirstMoleGame()
        // Each of the 10 moles has the fallback colour as its target, so tapping the one cell of
        // that colour counts the moles down.
        repeat(10) { mole ->
            awaitText("Left: ${10 - mole}")
            val cell = cellsOf { it == ColorPalette.fallbackColor() }!!
            onRoot().performTouchInput { click(cell) }
        }
        awaitText("NEW HIGH SCORE")
        // Exactly one result is stored for game 11, and it must be a TimeScore.
        val best = koin<GameResultsRepository>().findByGameId(11).single().score as GameScore.TimeScore
        // Back on the dashboard, the group's first row shows the time as its best.
        onAllNodes(hasClickAction())[0].performClick()
        awaitNode(hasTrimmedText("Group 5 name")).performClick()
        // The row shows the stored time as formatDuration writes it.
        awaitNode(hasTrimmedText(formatDuration(best.value)))
    }

    @Test
    fun aCellOfAnotherColourLoses() = runComposeUiTest {
        openFirstMoleGame()
        // Any palette colour other than the fallback is a wrong cell.
        val cell = cellsOf { it != ColorPalette.fallbackColor() }!!
        onRoot().performTouchInput { click(cell) }
        awaitText("Draw")
    }

    /**
     * Indices for a 16-cell board.
     */
    private val cells = (0..<16).toList()

    @Test
    fun eachModeBuildsItsRound() {
        val fallback = ColorPalette.fallbackColor()
        // StaticColors: the target is the fallback colour, on exactly one cell, plus 3 cells of
        // other colours.
        Round.create(cells, 3, ColorMode.StaticColors.INSTANCE).let { round ->
            assertEquals(listOf(fallback), round.correctChoice)
            assertEquals(1, round.cells.count { it.color == fallback })
            assertEquals(3, round.cells.count { it.color != null && it.color != fallback })
        }
        // DynamicColors: one target colour on one cell, and four coloured cells in all.
        Round.create(cells, 3, ColorMode.DynamicColors.INSTANCE).let { round ->
            val target = round.correctChoice.single()
            assertEquals(1, round.cells.count { it.color == target })
            assertEquals(4, round.cells.count { it.color != null })
        }
        // MultiSelect(2): 3 coloured cells and 2 target colours, each present on the board.
        Round.create(cells, 3, ColorMode.MultiSelect(2)).let { round ->
            assertEquals(3, round.cells.count { it.color != null })
            assertEquals(2, round.correctChoice.size)
            assertTrue(round.correctChoice.all { color -> round.cells.any { it.color == color } })
        }
    }

    /**
     * Builds a holder for the given game id on its own TestScope and starts the game and its
     * clock; virtual time is never advanced.
     */
    private fun started(id: Int) = GameStateHolder(GameRepository.getGames().first { it.id == id } as WhackAMole, TestScope())
        .apply { onGameStart(); startClock() }

    private fun GameStateHolder.cells() = gameStatus.value.currentRound.cells

    @Test
    fun aRoundIsAMoleOnceEachTargetIsHitAndEmptyCellsDoNothing() {
        // Game 13 asks for two colours per round, and the mole only counts once both are hit.
        val holder = started(13)
        val round = holder.gameStatus.value.currentRound
        // Hitting an empty cell leaves the round unchanged.
        holder.onMoleHit(holder.cells().first { it.color == null }.index)
        assertEquals(round, holder.gameStatus.value.currentRound)
        holder.onMoleHit(holder.cells().first { it.color == round.correctChoice[0] }.index)
        // After the first target, 10 moles remain and that colour is dropped from the targets; the
        // second hit takes the count to 9, and the game is still in progress.
        assertEquals(10, holder.gameStatus.value.molesLeft)
        assertEquals(round.correctChoice.drop(1), holder.gameStatus.value.currentRound.correctChoice)
        holder.onMoleHit(holder.cells().first { it.color == round.correctChoice[1] }.index)
        assertEquals(9, holder.gameStatus.value.molesLeft)
        assertEquals(GameState.RoundState.InProgress::class, holder.gameStatus.value.gameState::class)
    }

    @Test
    fun aCellOfAnotherColourEndsTheGameAsLost() {
        val holder = started(11)
        // Game 11 targets the fallback colour, so any other coloured cell ends the game with
        // LostScore at once.
        holder.onMoleHit(holder.cells().first { it.color != null && it.color != ColorPalette.fallbackColor() }.index)
        assertEquals(GameState.Result(GameScore.LostScore), holder.gameStatus.value.gameState)
    }
}
