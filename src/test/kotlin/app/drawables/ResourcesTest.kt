/*
 * Checks that compose resources resolve through the Res accessors: single texts in English and
 * German, an image found by test tag, then every string in four locales and every drawable. The
 * default locale is process-wide, so the tests set it before composing, and the @After puts back
 * the value saved when the test instance was made.
 */
package app.drawables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.awaitText
import androidx.compose.ui.semantics.SemanticsProperties
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

@OptIn(ExperimentalTestApi::class)
class ResourcesTest {
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun textsAndAnImageComposeThroughRes() = runComposeUiTest {
        Locale.setDefault(Locale.ENGLISH)
        setContent {
            Column {
                Text(stringResource(Res.string.average))
                Image(painterResource(Res.drawable.crown), null, Modifier.testTag("crown"))
            }
        }
        awaitText("Average")
        onNodeWithTag("crown").assertExists()
    }

    @Test
    fun aGermanTextComposesThroughRes() = runComposeUiTest {
        Locale.setDefault(Locale.GERMANY)
        setContent { Text(stringResource(Res.string.average)) }
        awaitText("Average (de)")
    }

    /**
     * Finds the string accessors by reflection: static methods that return a StringResource and
     * take Res.string as their one parameter, each called with Res.string.
     */
    private val strings = Class.forName("app.drawables.StringResourcesKt").methods
        .filter { it.returnType == StringResource::class.java && it.parameterTypes.singleOrNull() == Res.string::class.java }
        .map { it.invoke(null, Res.string) as StringResource }

    /**
     * Drawable accessors are the static no-argument get methods returning a DrawableResource.
     */
    private val drawables = Class.forName("app.drawables.DrawableResourcesKt").methods
        .filter { it.returnType == DrawableResource::class.java && it.parameterCount == 0 && it.name.startsWith("get") }
        .map { it.invoke(null) as DrawableResource }

    @Test
    fun everyStringInEveryLanguageAndEveryDrawableLoads() {
        // The counts pin how many accessors the filters found, so an added or removed resource
        // fails here.
        assertEquals(107, strings.size)
        assertEquals(31, drawables.size)
        for (locale in listOf(Locale.ENGLISH, Locale.GERMAN, Locale.JAPANESE, Locale("pl"))) runComposeUiTest {
            Locale.setDefault(locale)
            setContent {
                Column {
                    // Each text is tagged with its resource key, so it can be found without
                    // knowing its words.
                    strings.forEach { Text(stringResource(it), Modifier.testTag(it.key)) }
                    drawables.forEach { Image(painterResource(it), null) }
                }
            }
            waitForIdle()
            strings.forEach { string ->
                waitUntil(timeoutMillis = 5_000) {
                    onNodeWithTag(string.key).fetchSemanticsNode().config[SemanticsProperties.Text].single().text.isNotBlank()
                }
            }
        }
    }
}
