/*
 * Small pieces of a game tile: the game's localized title as plain text, and the gamepad icon that
 * marks a hosted game.
 */
package game.ui2

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardViewModel
import app.drawables.getGamepadDrawable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.LocalizedText

@Composable
fun GameTitle(modifier: Modifier, title: LocalizedText, style: TextStyle) {
    Text(text = stringResource(title), modifier = modifier, style = style)
}

/**
 * Marks a game that two players host on one device.
 */
@Composable
fun HostIcon(dashboardGame: DashboardViewModel.GameItem) {
    // Color.Unspecified leaves the drawable in its own colours without a tint, and the icon is
    // fixed at 24dp whatever layout the caller uses.
    Icon(
        painter = painterResource(getGamepadDrawable()),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = Color.Unspecified,
    )
}
