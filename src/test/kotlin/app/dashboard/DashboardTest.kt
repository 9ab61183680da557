/*
 * Robolectric tests of the dashboard: group rows and best scores, trial plays and the access
 * dialog of premium games, the rewarded ad, the player filter and the shrinking tile text. Results
 * and trial plays are set up directly through the repositories from Koin, with runBlocking around
 * the suspend calls, so the screens see state made outside them.
 */
package app.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.awaitNode
import app.awaitText
import app.hasTrimmedText
import app.koin
import app.openGame
import app.share.AutoSizeText
import app.startApp
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.GameResultsRepository
import repository.SettingsRepository
import results.GameResultToAdd
import results.GameScore
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @After
    fun endKoin() = stopKoin()

    private fun plays(gameId: Int) = runBlocking {
        // Reads the first emission of the settings; a game with no entry counts as 0 plays.
        koin<SettingsRepository>().observeSettings().first().trialGames.firstOrNull { it.gameId == gameId }?.numberOfPlays ?: 0
    }

    /**
     * Spends trial plays by calling saveValue once per play, so usePlays(3, 3) leaves game 3 at 3.
     */
    private fun usePlays(gameId: Int, count: Int) = runBlocking { repeat(count) { koin<SettingsRepository>().saveValue(gameId) } }

    /** Opens a game whose access the dashboard checks, and leaves it again if it opened. */
    private fun ComposeUiTest.leaveGame(activity: android.app.Activity) {
        // The start prompt shows the game opened; back must then return to the dashboard.
        awaitText("Click to start")
        activity.onBackPressed()
        awaitText("Group 1 name")
    }

    @Test
    fun theGroupsTheirBestScoresAndTheAccessToTheirGames() = runComposeUiTest {
        val activity = startApp()
        // A 250 ms time for game 1 is saved before the group opens, so its row can show 250ms.
        koin<GameResultsRepository>().saveResult(
            GameResultToAdd(1, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()), GameScore.TimeScore(250.milliseconds))
        )
        // The group expands; the free game shows its best score and opens.
        openGame("Group 1 name", "Game 1")
        leaveGame(activity)
        awaitNode(hasTrimmedText("Group 1 name")).performClick()
        awaitNode(hasTrimmedText("250ms"))
        // A premium game with trial plays left opens, and the play is counted.
        (activity.getSystemService(android.content.Context.AUDIO_SERVICE) as android.media.AudioManager)
            .setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 5, 0)
        onAllNodes(hasTrimmedText("Game 2"))[1].performClick()
        leaveGame(activity)
        // Opening a premium game with plays left counts exactly one play.
        assertEquals(1, plays(2))
        // Without plays left the dialog offers the premium, which opens the paywall.
        usePlays(3, 3)
        // With all three plays used, game 3 shows the access dialog instead of opening.
        openGame("Group 1 name", "Game 3")
        awaitText("Get access to the game")
        awaitText("Get premium").performClick()
        awaitText("Get pro")
        // Going to the paywall spends no play, so game 3 still has 3.
        assertEquals(3, plays(3))
    }

    @Test
    fun anAdOpensTheGameOnlyWhenItRewards() = runComposeUiTest {
        startApp()
        usePlays(3, 3)
        openGame("Group 1 name", "Game 3")
        // No ad fills, so nothing is granted.
        awaitText("Watch ad").performClick()
        // No ad is supplied, so watching grants nothing and the dashboard shows again.
        waitForIdle()
        awaitText("Group 1 name")
        // A rewarding ad is supplied for the next request, so the second try must open the game.
        RewardedAd.supplyForTest(RewardedAd(rewards = true))
        onAllNodes(hasTrimmedText("Game 3"))[1].performClick()
        awaitText("Watch ad").performClick()
        awaitText("Click to start")
    }

    @Test
    fun theFilterSwitchesBetweenTheGroupsAndTheTwoPlayerList() = runComposeUiTest {
        startApp()
        awaitText("Group 1 name")
        // awaitText matches substrings, so the shortened label finds the filter.
        awaitText("Two playe").performClick()
        waitUntil(timeoutMillis = 5_000) { onAllNodes(hasTrimmedText("Group 1 name")).fetchSemanticsNodes().isEmpty() }
        // hasTrimmedText needs the whole trimmed text to equal Game, so exactly three nodes in the
        // two-player list read just Game.
        assertEquals(3, onAllNodes(hasTrimmedText("Game")).fetchSemanticsNodes().size)
        awaitText("One playe").performClick()
        awaitText("Group 1 name")
    }

    @Test
    fun aTileTextWithoutAFontSizeShrinksUntilItFits() = runComposeUiTest {
        // A 40dp box makes the text too wide at the default style until AutoSizeText shrinks it.
        setContent { Box(Modifier.width(40.dp)) { AutoSizeText("Game 1 sub name", TextStyle()) } }
        waitUntil(timeoutMillis = 5_000) {
            val layouts = mutableListOf<TextLayoutResult>()
            // GetTextLayoutResult fills the list with the current layout; the wait ends once that
            // layout no longer overflows.
            onNodeWithText("Game 1 sub name").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
            !layouts.single().hasVisualOverflow
        }
    }
}
