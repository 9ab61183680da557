// Stand-in for androidx.activity.compose.BackHandler (not served here): while composed and
// enabled, the activity's back press runs onBack instead of finishing.
package androidx.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    val currentEnabled = rememberUpdatedState(enabled)
    val currentOnBack = rememberUpdatedState(onBack)
    val activity = LocalComponentActivity.current
    DisposableEffect(activity) {
        val handler = { currentEnabled.value.also { if (it) currentOnBack.value() } }
        activity?.backHandlers?.add(handler)
        onDispose { activity?.backHandlers?.remove(handler) }
    }
}
