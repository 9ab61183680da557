/*
 * Shows the game sections as a scrolling list in which each card either opens its only game at
 * once or expands the list of games beneath it. Only one section is expanded at a time, tracked by
 * its position in gameGroups, and tapping the open card collapses it again. After a tap that
 * expands or collapses one of the last two sections, the list scrolls down so the content below
 * the card comes into view.
 */
package app.ui.gamegroups

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardViewModel
import gameservice.Player
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun GameGroupList(
    player: Player?,
    gameGroups: List<DashboardViewModel.GamesSection>,
    onGameClick: (DashboardViewModel.GameItem) -> Unit
) {
    // Index of the one expanded section, or null when all are collapsed; because it stores a
    // position rather than a section, it stays on that index if gameGroups changes order.
    var modesIndexToShow by remember { mutableStateOf<Int?>(null) }
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    LazyColumn(
        state = listState
    ) {
        itemsIndexed(gameGroups) { index, group ->
            Column {
                ModeGroupCard(
                    group = group,
                    player = player,
                    onClick = {
                        if (group.games.size == 1) {
                            // A section with exactly one game never expands; an empty section has
                            // size 0 and goes to the toggle branch instead.
                            onGameClick(group.games.first())
                        } else {
                            // With section 2 open, tapping 2 sets null, while tapping 4 sets 4,
                            // which also closes 2.
                            modesIndexToShow = if (modesIndexToShow == index) null else index
                            // After a short delay, scroll down when one of the last two groups was clicked
                            scope.launch {
                                // Waits about one 60 Hz frame so the scroll starts after the
                                // toggle above has taken effect.
                                delay(16)
                                // With 5 groups, only indices 3 and 4 scroll; with one group,
                                // index 0 matches size - 1. The check ignores whether the tap
                                // opened or closed the section.
                                if (index == gameGroups.size - 1 || index == gameGroups.size - 2) {
                                    // Scrolling stops at the end of the list, so 2000 px over 500
                                    // ms in practice means "scroll to the bottom".
                                    listState.animateScrollBy(2000f, tween(500))
                                }
                            }
                        }
                    }
                )
                // remember(onGameClick) keeps the same wrapper lambda until onGameClick itself
                // changes.
                GameGroup(
                    group,
                    modesIndexToShow == index,
                    player,
                    remember(onGameClick) { { game: DashboardViewModel.GameItem -> onGameClick(game) } }
                )
            }
            // The Spacer sits after the Column inside the item, so every group, including the
            // last, is followed by an 8 dp gap.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
