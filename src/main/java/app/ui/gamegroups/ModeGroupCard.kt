/*
 * Draws one game section as a clickable card: its icon on the left, its name as the headline and,
 * below that, one row for each game showing the game's short name and a ScoreBar. The card holds
 * no state of its own. A tap goes straight to the onClick passed in, and every row gets the same
 * player. A section with no games shows an empty supporting column.
 */
package app.ui.gamegroups

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardViewModel
import gameservice.Player
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.share.ScoreBar

@Composable
fun ModeGroupCard(
    group: DashboardViewModel.GamesSection,
    player: Player?,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the click ripple is cut to the 15 dp rounded corners instead
    // of spreading over a square area.
    ListItem(
        modifier = Modifier
            .clip(RoundedCornerShape(15.dp))
            .clickable(onClick = remember(onClick) { { onClick() } }),
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surface),
        headlineContent = {
            Text(
                text = stringResource(group.groupName),
                modifier = Modifier,
                style = MaterialTheme.typography.titleMedium
            )
        },
        supportingContent = {
            Column {
                // Monospace gives every character the same width, so names and scores line up from
                // row to row; the one style is used for both.
                val style = MaterialTheme.typography.titleMedium.copy(fontFamily = FontFamily.Monospace)
                // One line per game of the mode: its name and its score
                for (game in group.games) {
                    // SpaceBetween alone would keep the ScoreBar at the right edge, and the
                    // weighted Spacer also takes up all the free width between the two parts.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text = stringResource(game.gameInfo.shortName), style = style)
                        // weight(1f) gives the Spacer all width left over after the name and the
                        // ScoreBar, pushing the ScoreBar against the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // player may be null; it is passed on unchanged.
                        ScoreBar(game.cellInfo, style, player, true, true)
                    }
                }
            }
        },
        leadingContent = {
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .size(48.dp)
                    .padding(8.dp)
            ) {
                // The 48 dp box minus 8 dp of padding on each side leaves 32 dp for the icon. A
                // null contentDescription marks it as decorative, so screen readers skip it, and
                // Color.Unspecified keeps the painter's own colours instead of tinting them.
                Icon(
                    painter = painterResource(group.icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    )
}
