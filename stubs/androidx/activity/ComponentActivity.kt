// Stand-in for androidx.activity (not served here): an Activity whose content the host composes,
// with the back handlers that BackHandler registers.
package androidx.activity

import android.app.Activity
import androidx.compose.runtime.Composable

open class ComponentActivity : Activity() {
    var content: (@Composable () -> Unit)? = null

    internal val backHandlers = mutableListOf<() -> Boolean>()

    // The innermost (last registered) enabled handler takes the back press; without one the
    // activity finishes.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (backHandlers.lastOrNull { it() } == null) finish()
    }
}
