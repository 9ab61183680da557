package app

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import app.ui.theme.VisionBackground
import org.junit.After
import org.junit.Assert.assertEquals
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
        assertSame(activity.application, koin<Context>())
        assertSame(activity.application, koin<Application>())
        awaitText("Group 1 name")
        assertNotNull(koin<GameResultsRepository>())
    }

    @Test
    fun aGameColoursTheScreenAndLeavingItResetsTheColours() = runComposeUiTest {
        val activity = startApp()
        openGame("Group 1 name", "Game 1")
        waitUntil(timeoutMillis = 10_000) { activity.window.statusBarColor == VisionBackground.toArgb() }
        activity.onBackPressed()
        awaitText("Group 1 name")
        waitForIdle()
        assertNotEquals(VisionBackground.toArgb(), activity.window.statusBarColor)
    }
}
