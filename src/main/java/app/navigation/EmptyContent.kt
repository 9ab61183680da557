package app.navigation

import androidx.compose.runtime.Composable

/**
 * Used as the Scaffold top bar; it emits nothing, so that slot stays empty.
 */
internal object EmptyContent {
    // Empty top bar content.
    @Composable
    fun renderEmpty() {
    }
}
