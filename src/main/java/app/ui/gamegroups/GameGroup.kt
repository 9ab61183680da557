/*
 * Shows one dashboard section as a vertical list of game cards that animates in and out as
 * shouldShow changes. Every card gets the same body text style and the current player, and each
 * card's click is routed to onGameClick with that card's game.
 */
package app.ui.gamegroups

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardViewModel.GameItem as Game
import app.dashboard.DashboardViewModel.GamesSection as Group
import gameservice.Player

@Composable
fun GameGroup(group: Group, shouldShow: Boolean, currentPlayer: Player?, onGameClick: (Game) -> Unit) {
    val localDensity = LocalDensity.current
    // The offset lambda ignores its full-width argument and always starts the content 40dp to the
    // left; e.g. at density 2 this is -80px. It is remembered per density, so it is rebuilt only
    // when the density changes.
    val negativeOffset = remember(localDensity) { { i: Int -> -localDensity.run { 40.dp.roundToPx() } } }

    // On entry the content slides in from the left, widens from its start edge and fades up from
    // 30% alpha; on exit it uses the library defaults for sliding, shrinking and fading.
    AnimatedVisibility(
        visible = shouldShow,
        enter = slideInHorizontally(initialOffsetX = negativeOffset) + expandHorizontally(expandFrom = Alignment.Start) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutHorizontally() + shrinkHorizontally() + fadeOut()
    ) {
        // animateContentSize animates the column's height when the number of cards changes while
        // the group is shown.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.animateContentSize()) {
            Spacer(Modifier.height(8.dp))
            // This keeps the bodySmall sizes and spacing but replaces the theme's font family with
            // the default one.
            val textStyle = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Default)
            group.games.forEach { game ->
                GameItem(game, textStyle, currentPlayer) { onGameClick(game) }
            }
        }
    }
}
