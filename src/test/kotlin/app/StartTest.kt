/*
 * Runs the whole app under Robolectric. Each test starts MainActivity through startApp, then
 * checks the Koin setup, the screen colours around a game, or system back. stopKoin after each
 * test drops the Koin that test's Application started, so the next test can start its own.
 */
package app

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ceremony.CeremonyNavGraph
import app.navigation.AppNavHost
import app.ui.theme.VisionBackground
import navigation.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.GameResultsRepository

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun endKoin() = stopKoin()

    @Test
    fun startsOnTheDashboardWithKoinAndTheAppModules() = runComposeUiTest {
        val activity = startApp()
        // The Application is bound both as Context and as Application, and both resolve to the
        // activity's own Application.
        assertSame(activity.application, koin<Context>())
        assertSame(activity.application, koin<Application>())
        awaitText("Group 1 name")
        assertNotNull(koin<GameResultsRepository>())
    }

    @Test
    fun theHalvesTakeAScreensColourUntilTheNavigationMovesOn() = runComposeUiTest {
        // The navigation host is composed directly, so the test holds its controller and can
        // navigate without clicks.
        val activity = startApp { setter ->
            // The app's navigation host, with its controller at hand.
            val navController = rememberNavController()
            nav = navController
            AppNavHost(navController, Screen.Dashboard.route, setter)
        }
        awaitText("Group 1 name")
        fun bottomPixel(): Color {
            waitForIdle()
            val image = onRoot().captureToImage()
            // Samples the middle of the row 4 pixels above the bottom edge, after the UI is idle.
            return image.toPixelMap()[image.width / 2, image.height - 4]
        }
        val dashboardBackground = bottomPixel()
        // The vision game paints both halves, and the status bar, with its colour.
        runOnUiThread { CeremonyNavGraph.navigateToGame(nav!!, 1) }
        // Waiting for the status bar colour keeps the pop from running before the game screen is
        // shown.
        waitUntil(timeoutMillis = 10_000) { activity.window.statusBarColor == VisionBackground.toArgb() }
        // Leaving it by the navigation alone, without the game's own reset, brings the halves back.
        runOnUiThread { nav!!.popBackStack() }
        awaitText("Group 1 name")
        // The bottom pixel must match what it was before the game, and must not be the vision
        // colour.
        assertEquals(dashboardBackground, bottomPixel())
        assertNotEquals(VisionBackground, bottomPixel())
    }

    @Test
    fun systemBackGoesFromStatsAndTheFinderToTheDashboardAndThereFinishes() = runComposeUiTest {
        val activity = startApp()
        fun backToTheDashboard() {
            // The dashboard's filter label must be gone first, which shows the other screen is up
            // before back is pressed.
            waitUntil(timeoutMillis = 10_000) { onAllNodes(hasTrimmedText("One playe")).fetchSemanticsNodes().isEmpty() }
            activity.onBackPressed()
            awaitNode(hasTrimmedText("One playe"))
            assertFalse(activity.isFinishing)
        }
        awaitText("Stats").performClick()
        backToTheDashboard()
        openGame("Group 4 name", "Game 8")
        backToTheDashboard()
        // On the dashboard nothing is left to pop, so back finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    /**
     * Only the colour test sets this, from inside the composition, and its runOnUiThread blocks
     * read it afterwards.
     */
    private var nav: NavHostController? = null
}
