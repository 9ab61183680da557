/*
 * Checks the simple reaction game, game 1, through the app, along with its audio variant, game 2.
 * It also drives ReactionTimeViewModel directly on a TestScope. In the app, each round waits for
 * "Tap" and taps it; after three rounds the result can be shared as a PNG through a FileProvider,
 * and it then shows on the group's row. The engine test uses virtual time instead of real waits:
 * startGreenDelay is advanced past 4 s, recordStartTime marks green, and the final state must be
 * the average of the three rounds.
 */
package app.game.ui

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import app.awaitNode
import app.awaitText
import app.hasTrimmedText
import app.koin
import app.openGame
import app.startApp
import app.tapScreen
import app.reactiontime.ReactionTimeViewModel
import app.reactiontime.ReactionTimeViewModel.GameState
import game.model.SimpleReactionTime
import games.GameRepository
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import results.GameScore
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SimpleReactionTest {
    @After
    fun endKoin() = stopKoin()

    @Test
    fun aVisionGamePlayedFromTheDashboardBecomesTheBestScoreAndIsShared() = runComposeUiTest {
        val activity = startApp()
        openGame("Group 1 name", "Game 1")
        awaitText("Click to start")
        tapScreen()
        // Rounds 0 and 1 need a second tap to continue; after the third the results show at once.
        repeat(3) { round ->
            awaitText("Tap", timeoutMillis = 6_000)
            tapScreen()
            if (round < 2) {
                awaitText("Click to continue")
                tapScreen()
            }
        }
        awaitText("Round 3:")
        // The average of the three rounds is the game's score, saved as its best.
        val rounds = awaitText("Round 1:").fetchSemanticsNode().config
        // Only checked for a time in ms, since the values come from real timing.
        assertTrue(rounds.toString().contains("ms"))

        awaitNode(hasContentDescription("Share")).performClick()
        awaitNode(hasContentDescription("Share result")).performClick()
        // The chooser is started asynchronously, so the test polls for up to 10 s.
        waitUntil(timeoutMillis = 10_000) { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("com.example.rtap.GameScoreFileProvider", uri.authority)
        val png = activity.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // Compares the first four bytes with the start of the PNG signature; masking with 0xff
        // turns the signed bytes into 0..255, so 0x89 can match.
        assertEquals(listOf(0x89, 'P'.code, 'N'.code, 'G'.code), png.take(4).map { it.toInt() and 0xff })

        activity.onBackPressed()
        awaitNode(hasTrimmedText("Group 1 name")).performClick()
        // The row now shows the saved average, written in ms.
        awaitText("ms")
    }

    @Test
    fun aTapBeforeGreenIsAFalseStartAndLoses() = runComposeUiTest {
        startApp()
        openGame("Group 1 name", "Game 1")
        awaitText("Click to start")
        tapScreen()
        awaitText("Wait for green")
        // A tap during the wait ends the game as a false start, shown as "Draw".
        tapScreen()
        awaitText("Draw")
    }

    @Test
    fun theAudioGameWaitsWhileTheDeviceIsMuted() = runComposeUiTest {
        val activity = startApp()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With the music stream at 0 the audio game holds at its prompt; raising it and delivering
        // the volume broadcast on the main looper lets the game go on.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        openGame("Group 1 name", "Game 2")
        awaitText("Increase audio to play")
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        activity.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        awaitText("Click to start")
    }

    @Test
    fun theEngineAveragesItsRounds() {
        val scope = TestScope()
        val gameInfo = GameRepository.getGames().first { it.id == 1 } as SimpleReactionTime
        val engine = ReactionTimeViewModel(gameInfo, scope)
        // The first tap starts the game in WaitingForGreen.
        engine.onTap { }
        repeat(3) {
            assertEquals(GameState.Active.WaitingForGreen, engine.uiState.value.gameState)
            engine.startGreenDelay()
            // 4001 ms of virtual time is enough for the green delay to end, as the next assertion
            // requires.
            scope.advanceTimeBy(4_001)
            assertEquals(GameState.Active.Green, engine.uiState.value.gameState)
            // Marks green on the clock, so the next tap's elapsed time is measured from here.
            engine.recordStartTime()
            engine.onTap { }
            // Between rounds a second tap continues; after the third round the final result is
            // set.
            if (it < 2) engine.onTap { }
        }
        val status = engine.uiState.value
        assertEquals(3, status.rounds.size)
        val average = status.rounds.map { it.elapsedTime }.average()
        // The average of the elapsed times as a Double, turned into a Duration of milliseconds;
        // for example, 10, 20 and 30 give 20 ms.
        assertEquals(GameState.FinalResult(GameScore.TimeScore(average.milliseconds)), status.gameState)
    }
}
