// Stand-in for androidx.activity.compose.setContent (not served here): keeps the content for the
// host, which composes it, and hands the activity to the BackHandlers inside it.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalComponentActivity = staticCompositionLocalOf<ComponentActivity?> { null }

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = { CompositionLocalProvider(LocalComponentActivity provides this) { content() } }
}
