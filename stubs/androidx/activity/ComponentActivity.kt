// Stand-in for androidx.activity (not served here): an Activity whose content the host composes,
// with the back handlers that BackHandler registers, and a navigation event dispatcher that takes
// the back presses no such handler takes (the navigation host's back handling); when none of the
// dispatcher's handlers takes one either, the activity finishes.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.navigationevent.DirectNavigationEventInput
import androidx.navigationevent.NavigationEventDispatcher
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.navigationevent.OnBackCompletedFallback

open class ComponentActivity : Activity(), NavigationEventDispatcherOwner {
    var content: (@Composable () -> Unit)? = null

    internal val backHandlers = mutableListOf<() -> Boolean>()

    override val navigationEventDispatcher = NavigationEventDispatcher(OnBackCompletedFallback { finish() })
    private val backInput = DirectNavigationEventInput().also { navigationEventDispatcher.addInput(it) }

    // The innermost (last registered) enabled handler takes the back press; without one it is a
    // completed back event of the dispatcher.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backHandlers.lastOrNull { it() } == null) backInput.backCompleted()
    }
}
