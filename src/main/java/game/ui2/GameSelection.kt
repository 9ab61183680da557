/*
 * Shows the dashboard games, either as single-player groups or as one flat multi-player list, and
 * sends every click through gameClickHandler. The handler logs an analytics action first. It then
 * opens the game, reporting trial access beforehand, or, when access is missing, sends iOS users
 * to the paywall. On other platforms it opens a dialog that stores the clicked game id. The dialog
 * state is a remembered pair of visibility and game id. Each dialog button and dismissal resets
 * the pair to (false, null).
 */
package game.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dashboard.DashboardViewModel
import app.promotion.AccessStatus
import app.ui.gamegroups.GameGroupList
import ui.gamelist.GameList
import results.PlayersType
import app.domain.analytics.AnalyticsTracker
import config.ApiKeys
import config.Platform

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameSelectionScreen(
    uiState: DashboardViewModel.DashboardUiState,
    analytics: AnalyticsTracker,
    trialGameOpened: (Int) -> Unit,
    navigateToGame: (Int) -> Unit,
    navigateToPaywall: () -> Unit,
    showAd: (Int) -> Unit,
    screenName: String,
) {
    // first: whether the dialog is shown, second: id of the game it was opened for
    var showAndroidDialog by remember { mutableStateOf<Pair<Boolean, Int?>>(Pair(false, null)) }
    // The handler gets a setter lambda instead of the state itself, so it can open the dialog
    // without touching Compose state.
    val gameClick: (DashboardViewModel.GameItem) -> Unit = { gameUi ->
        gameClickHandler(
            analytics,
            screenName,
            trialGameOpened,
            navigateToGame,
            navigateToPaywall,
            { showAndroidDialog = it },
            gameUi
        )
    }
    // The dialog is composed only while the flag is true. Dismissing it, tapping the close icon,
    // or tapping either button resets the pair to hidden.
    if (showAndroidDialog.first) {
        AlertDialog(
            onDismissRequest = { showAndroidDialog = Pair(false, null) },
        ) {
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weighted spacer fills the row, which pushes the close button to the end
                    // edge.
                    Spacer(Modifier.weight(1f))
                    IconButton(
                        onClick = { showAndroidDialog = Pair(false, null) },
                    ) {
                        Icon(Icons.Filled.Close, contentDescription = null)
                    }
                }
                Text(
                    text = "Get access to the game",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Row {
                    TextButton(
                        onClick = {
                            navigateToPaywall()
                            showAndroidDialog = Pair(false, null)
                        },
                    ) {
                        Text("Get premium")
                    }
                    // The id in the pair is non-null here because the only code that sets the flag
                    // to true is gameClickHandler, and it always passes the clicked game id with
                    // it.
                    TextButton(
                        onClick = {
                            showAd(showAndroidDialog.second!!)
                            showAndroidDialog = Pair(false, null)
                        },
                    ) {
                        Text("Watch ad")
                    }
                }
            }
        }
    }
    when (uiState.filter) {
        DashboardViewModel.GameFilter.SINGLE_PLAYER -> {
            // Single-player keeps its sections as groups, so GameGroupList can show each group
            // separately.
            val groups = uiState.sections.filter {
                it.playersType == PlayersType.Singleplayer
            }
            GameGroupList(
                player = uiState.player,
                gameGroups = groups,
                onGameClick = gameClick
            )
        }

        DashboardViewModel.GameFilter.MULTI_PLAYER -> {
            val groups = uiState.sections.filter {
                it.playersType == PlayersType.Multiplayer
            }
            // Fold joins the games of every multi-player group into one list, keeping section
            // order. For example, groups holding 2 and 3 games give 5 items in a row.
            val games = groups.fold(mutableListOf<DashboardViewModel.GameItem>()) { all, group ->
                all.apply { addAll(group.games) }
            }
            GameList(
                games = games,
                onGameClick = gameClick
            )
        }
    }
}

private fun gameClickHandler(
    analytics: AnalyticsTracker,
    screenName: String,
    trialGameOpened: (Int) -> Unit,
    navigateToGame: (Int) -> Unit,
    navigateToPaywall: () -> Unit,
    showDialog: (Pair<Boolean, Int?>) -> Unit,
    gameUi: DashboardViewModel.GameItem,
) {
    // Tracking runs before the access check, so clicks without access are logged too, with "has
    // access" set to false.
    analytics.trackAction(
        actionName = "Game Click",
        property = mapOf(
            "screen name" to screenName,
            "game id" to gameUi.gameInfo.id,
            "has access" to gameUi.itemAccess.hasAccess,
        )
    )
    if (gameUi.itemAccess.hasAccess) {
        // A trial game is reported before navigating to it. A game with full access skips the
        // report and only navigates.
        if (gameUi.itemAccess is AccessStatus.Trial) {
            trialGameOpened(gameUi.gameInfo.id)
        }
        navigateToGame(gameUi.gameInfo.id)
    } else {
        // The platform is read on each click from the current ApiKeys. On iOS the dialog is
        // skipped and the user goes straight to the paywall. On other platforms the dialog also
        // offers an ad.
        val platform = ApiKeys.current().platform
        if (platform == Platform.Ios) {
            navigateToPaywall()
        } else {
            showDialog(Pair(true, gameUi.gameInfo.id))
        }
    }
}
