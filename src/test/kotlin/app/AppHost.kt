@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app

import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.graphics.asSkiaBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.setMain
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import org.koin.compose.ComposeContextWrapper
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric

/**
 * Starts the app as the host does: MainActivity built by Robolectric, its content composed by
 * Compose's test host on an unconfined Main dispatcher.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.startApp(): MainActivity = start { activity -> activity.content!!() }

/**
 * The same start, with the app's modules loaded and the theme around the given content instead of
 * the app's root, for tests of the shell's parts.
 */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.startApp(content: @Composable (setTopBarColor: (Color) -> Unit) -> Unit): MainActivity =
    start(beforeContent = ::loadAppModules) { app.theme.AppTheme { setter -> app.ui.AppSurface { content(setter) } } }

@OptIn(ExperimentalTestApi::class, ExperimentalCoroutinesApi::class)
private fun ComposeUiTest.start(beforeContent: () -> Unit = {}, content: @Composable (MainActivity) -> Unit): MainActivity {
    Dispatchers.setMain(Dispatchers.Unconfined)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    beforeContent()
    setContent {
        // Koin-compose keeps the first Koin it saw in a static, but each test's Application
        // starts its own.
        koinComposeContext("getLocalKoinApplicationContext").current.resetValue()
        koinComposeContext("getLocalKoinScopeContext").current.resetValue()
        content(activity)
    }
    return activity
}

@Suppress("UNCHECKED_CAST")
private fun koinComposeContext(getter: String) = Class.forName("org.koin.compose.KoinApplicationKt").getMethod(getter)
    .invoke(null) as ProvidableCompositionLocal<ComposeContextWrapper<*>>

inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.awaitText(text: String, substring: Boolean = true, timeoutMillis: Long = 10_000): SemanticsNodeInteraction {
    waitUntil(timeoutMillis = timeoutMillis) { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodesWithText(text, substring = substring).onFirst()
}

@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.awaitNode(matcher: androidx.compose.ui.test.SemanticsMatcher, timeoutMillis: Long = 10_000): SemanticsNodeInteraction {
    waitUntil(timeoutMillis = timeoutMillis) { onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
    return onAllNodes(matcher).onFirst()
}

/** Saves a picture of the screen under target/, to look at when a test fails. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.snap(name: String) {
    val bitmap = onRoot().captureToImage().asSkiaBitmap()
    java.io.File("target/$name.png").writeBytes(org.jetbrains.skia.Image.makeFromBitmap(bitmap).encodeToData()!!.bytes)
}

/** A node showing this text, give or take the spaces that pad the resource texts. */
fun hasTrimmedText(text: String) = androidx.compose.ui.test.SemanticsMatcher("text is '$text'") { node ->
    node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { it.text.trim() == text }
}

/** Opens a single-player game from the dashboard: its group first, then the game's row in it. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.openGame(group: String, game: String) {
    awaitNode(hasTrimmedText(group)).performClick()
    waitUntil(timeoutMillis = 10_000) { onAllNodes(hasTrimmedText(game)).fetchSemanticsNodes().size > 1 }
    onAllNodes(hasTrimmedText(game)).onLast().performClick()
}

/** A tap in the middle of the screen. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.tapScreen() {
    onRoot().performTouchInput { click(center) }
}

/** A node with a text that matches the pattern, as a whole. */
fun hasTextMatching(pattern: String) = androidx.compose.ui.test.SemanticsMatcher("text matches $pattern") { node ->
    node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty()
        .any { Regex(pattern).matches(it.text.trim()) }
}

/**
 * The app's Koin modules, for tests of its parts without the screens: the Application has started
 * Koin, as it does for the app, and the root composable's modules are loaded here instead.
 */
fun loadAppModules() = org.koin.core.context.loadKoinModules(listOf(app.di.appModule, app.di.featureModule))
