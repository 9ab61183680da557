/*
 * Checks the stats screen and GraphViewModel against results for game 1 saved a given number of
 * days back, plus the rank tier helpers. The results are saved before the screen or view model
 * reads them. GraphViewModel.load fills its state asynchronously, so the test waits for the first
 * state with a non-empty series.
 */
package app.graph

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import app.awaitNode
import app.awaitText
import app.hasTrimmedText
import app.koin
import app.startApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime
import leaderboard.Score
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.GameResultsRepository
import results.GameResultToAdd
import results.GameScore
import score.tier
import score.tierLabel
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    @After
    fun endKoin() = stopKoin()

    /**
     * Uses the system clock and time zone, so the saved dates move with the day the test runs.
     */
    private fun daysAgo(days: Int): LocalDateTime =
        (Clock.System.now() - days.days).toLocalDateTime(TimeZone.currentSystemDefault())

    private fun save(day: Int, score: GameScore) =
        koin<GameResultsRepository>().saveResult(GameResultToAdd(1, daysAgo(day), score))

    @Test
    fun aGamesCardCountsItsResultsAndThePagerMovesOn() = runComposeUiTest {
        startApp()
        save(0, GameScore.TimeScore(250.milliseconds))
        save(2, GameScore.TimeScore(300.milliseconds))
        awaitText("Stats").performClick()
        // The pager starts on the first of three pages; "2" is the card's count of the two saved
        // results.
        awaitText("1 / 3")
        awaitNode(hasTrimmedText("2"))
        // The first group's pager lies just below its header.
        val pagerY = awaitText("1 / 3").fetchSemanticsNode().boundsInRoot.bottom + 100f
        // A swipe from 90% to 10% of the width moves the pager on by one page.
        onRoot().performTouchInput { swipe(Offset(width * 0.9f, pagerY), Offset(width * 0.1f, pagerY)) }
        awaitText("2 / 3")
        // The top bar's back arrow is the highest button.
        val buttons = onAllNodes(hasClickAction())
        // Only nodes with a non-zero width are considered for the back arrow.
        val shown = buttons.fetchSemanticsNodes().withIndex().filter { it.value.boundsInRoot.width > 0f }
        buttons[shown.minBy { it.value.boundsInRoot.top }.index].performClick()
        awaitText("One playe")
    }

    @Test
    fun theSeriesHoldTheWeeksResultsAndLeaveLostOnesOut() = runComposeUiTest {
        startApp()
        save(0, GameScore.TimeScore(250.milliseconds))
        save(3, GameScore.TimeScore(300.milliseconds))
        save(10, GameScore.TimeScore(350.milliseconds))
        save(1, GameScore.LostScore)
        val viewModel = GraphViewModel(koin(), koin(), koin(), koin())
        viewModel.load()
        val point = runBlocking {
            withTimeout(5_000) { viewModel.state.first { it.series.isNotEmpty() } }
        }.series.first().points.first { it.item.id == 1 }
        // All four results belong to the point, but the lost one is left out of the dataset, which
        // keeps three.
        assertEquals(4, point.results.size)
        assertEquals(3, point.dataset.points.size)
        val today = daysAgo(0).date
        // Only results from the week ending today are kept, so the 10-day-old one drops out. The
        // first value is the day's place in the week with today at 6, so the result from 3 days
        // ago sits at 3. The second value is the time in ms.
        val week = point.dataset.weekPoints(today)
        assertEquals(listOf(3, 6), week.map { it.first.toInt() })
        assertEquals(listOf(300.0, 250.0), week.map { it.second })
        // A lost score is charted as 0.
        assertEquals(0.0, viewModel.toChartValue(GameScore.LostScore), 0.0)
    }

    @Test
    fun theTierOfARank() {
        // Ranks 1 and 10 are tier 1, 11 starts tier 2, 1000 is tier 3 and 1001 is tier 4; an
        // unranked score has no tier.
        assertEquals(listOf(1, 1, 2, 3, 4), listOf(1L, 10L, 11L, 1000L, 1001L).map { Score.Ranked(it).tier })
        assertNull(Score.Unranked.tier)
        // Tiers 1 to 4 are labelled S, A, B and C.
        assertEquals(listOf("S", "A", "B", "C"), (1..4).map { tierLabel(it) })
    }
}
