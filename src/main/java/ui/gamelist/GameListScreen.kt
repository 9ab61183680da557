/*
 * Renders a lazily composed list of dashboard game items. Each row shows the game's short name and
 * its mode card, adds a host icon only for multiplayer games, and reports taps to the caller with
 * the tapped item.
 */
package ui.gamelist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.DashboardViewModel
import androidx.compose.ui.draw.clip
import game.ui2.GameCard
import game.ui2.HostIcon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import results.PlayersType

@Composable
fun GameList(
    games: List<DashboardViewModel.GameItem>,
    onGameClick: (DashboardViewModel.GameItem) -> Unit,
) {
    LazyColumn {
        // Each row's click lambda captures its own item, so onGameClick receives the game that was
        // tapped.
        items(games) { game ->
            GameItem(
                game = game,
                onClick = { onGameClick(game) }
            )
        }
    }
}

@Composable
private fun GameItem(
    game: DashboardViewModel.GameItem,
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the click ripple inside the 15dp rounded corners. The
    // leadingContent slot is deliberately left empty.
    ListItem(
        colors = ListItemDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        headlineContent = {
            Text(
                text = stringResource(game.gameInfo.shortName),
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium,
            )
        },
        modifier = Modifier
            .clip(shape = RoundedCornerShape(15.dp))
            .clickable(onClick = { onClick() }),
        leadingContent = {},
        supportingContent = {
            GameCard(
                gameMode = game.gameInfo.gameUiMode,
                style = MaterialTheme.typography.titleMedium
            )
        },
        trailingContent = {
            if (game.playersType == PlayersType.Multiplayer) {
                // Only Multiplayer games get a host icon, and other player types leave the
                // trailing slot blank.
                HostIcon(dashboardGame = game)
            }
        }
    )
    // Padding on an empty Spacer makes it 16dp in each dimension, so 16dp of blank space follows
    // every row.
    Spacer(modifier = Modifier.padding(8.dp))
}
