package app

import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.runComposeUiTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The program's start, as the host runs it: Robolectric builds MainActivity (and the Application
 * from the manifest), Compose's test host composes what the activity set, and a picture of the
 * first screen is saved to target/screen.png.
 */
@OptIn(ExperimentalTestApi::class, ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @After
    fun endKoin() = stopKoin()

    @Test
    fun start() = runComposeUiTest {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        setContent(activity.content!!)
        waitForIdle()
        val png = org.jetbrains.skia.Image.makeFromBitmap(onRoot().captureToImage().asSkiaBitmap()).encodeToData()!!.bytes
        File("target/screen.png").writeBytes(png)
    }
}
