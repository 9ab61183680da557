// Stand-in for androidx.activity.compose.setContent (not served here): keeps the content for the
// host, which composes it, and hands the activity to the BackHandlers inside it and, as the owner
// of the navigation event dispatcher, to Compose's back handlers (the navigation host's).
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.backhandler.LocalCompatNavigationEventDispatcherOwner

internal val LocalComponentActivity = staticCompositionLocalOf<ComponentActivity?> { null }

@OptIn(InternalComposeUiApi::class)
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    this.content = {
        CompositionLocalProvider(LocalComponentActivity provides this, LocalCompatNavigationEventDispatcherOwner provides this) { content() }
    }
}
