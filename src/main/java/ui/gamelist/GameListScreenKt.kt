package ui.gamelist

import F.RoundedCornerShape
import N.ListItem
import N.ListItemDefaults
import N.MaterialTheme
import N.Text
import P0.dp
import a8.stringResource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.DashboardViewModel
import e0.clip
import game.ui2.GameCard
import game.ui2.HostIcon
import y.Spacer
import z.LazyColumn
import z.items

@Composable
fun GameList(
    games: List<DashboardViewModel.Game>,
    onGameClick: (DashboardViewModel.Game) -> Unit,
) {
    LazyColumn {
        // Each row captures its own game, so a click reports that item to the caller.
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
    game: DashboardViewModel.Game,
    onClick: () -> Unit,
) {
    // Clip comes before clickable, so the click ripple follows the 15dp rounded corners.
    ListItem(
        colors = ListItemDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surface,
        ),
        headlineContent = {
            Text(
                text = stringResource(game.details.title),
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
                movie = game.details.movie,
                textStyle = MaterialTheme.typography.titleMedium
            )
        },
        trailingContent = {
            if (game.details.hostable) {
                // Only hostable games show the host icon, and the trailing slot stays empty
                // otherwise.
                HostIcon(dashboardGame = game)
            }
        }
    )
    // The 8dp padding on an empty Spacer applies to every side, leaving a 16dp gap after each
    // item.
    Spacer(modifier = Modifier.padding(8.dp))
}
