package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.engagement.ActivityProvider

/**
 * The app's Material theme. The content gets a setter for the colour of the system's top bar, which
 * paints the status bar of the current activity.
 */
@Composable
fun AppTheme(content: @Composable (updateAndroidTopBarColor: (Color) -> Unit) -> Unit) {
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        content { color -> ActivityProvider.activity?.window?.statusBarColor = color.toArgb() }
    }
}
