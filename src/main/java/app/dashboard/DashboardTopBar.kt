/*
 * Renders the dashboard's top bar: a subscription button, a row of medal counts, a leaderboard
 * button showing the player's avatar or a podium icon, and a settings button. The click handlers
 * are private functions that log an analytics action tagged with screenName, then call the
 * navigation lambda passed in. The subscription button's dialog is driven by one remembered
 * MutableState<Boolean>, which the helpers at the bottom read and write. Medal totals are derived
 * from uiState.sections on each call, so they follow whatever state the caller supplies.
 */
package app.dashboard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import app.analytics.AnalyticsRepository
import app.indicators.PendingIndicator as LoadingIndicator
import app.dashboard.DashboardViewModel.DashboardUiState
import app.drawables.Res
import app.drawables.podium
import results.PlayersType
import leaderboard.Score
import org.jetbrains.compose.resources.painterResource

@Composable
fun DashboardTopBar(
    analytics: AnalyticsRepository,
    navigateToPaywall: () -> Unit,
    openLeaderboards: () -> Unit,
    uiState: DashboardUiState,
    navigateToSettings: () -> Unit,
    screenName: String,
) {
    // Remembered so the flag survives recomposition; it starts hidden and is set true only by
    // onBuySubscriptionClick when the user is already subscribed.
    val showAlreadySubscribedDialog = remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Whether this button opens the paywall or the dialog is decided at click time from the
        // uiState captured in this composition.
        IconButton(
            onClick = {
                onBuySubscriptionClick(uiState, analytics, screenName, navigateToPaywall, showAlreadySubscribedDialog)
            },
            content = SampleContent.iconContent
        )
        Spacer(Modifier.width(16.dp))
        // Holds the single item built by addPodiumItems, which may render nothing when neither of
        // its conditions holds.
        LazyRow {
            addPodiumItems(uiState, this)
        }
        // Takes all remaining width in the Row, so the leaderboard and settings buttons sit at the
        // end despite Arrangement.Center.
        Spacer(Modifier.weight(1f))
        Spacer(Modifier.width(16.dp))
        IconButton(
            onClick = {
                onLeaderboardClick(analytics, screenName, openLeaderboards)
            },
            modifier = Modifier
                .background(Color.White),
            content = {
                uiState.player?.avatar?.let {
                    // With an avatar, the bitmap is cropped to 32.dp and clipped to a circle; a
                    // null player or null avatar falls to the run branch, which shows the podium
                    // icon at the same size.
                    Image(
                        bitmap = it,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(32.dp)
                            .background(Color.White)
                            .clip(CircleShape)
                    )
                } ?: run {
                    Icon(
                        painter = painterResource(Res.drawable.podium),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        )
        Spacer(Modifier.width(16.dp))
        IconButton(
            onClick = {
                onSettingsClick(analytics, screenName, navigateToSettings)
            },
            content = SampleContent.tintedIconContent
        )
    }
    // Emitted after the Row rather than inside it; dismissing and the confirm button both clear
    // the same flag.
    if (isSubscribedDialogShown(showAlreadySubscribedDialog)) {
        AlertDialog(
            onDismissRequest = { hideSubscribedDialog(showAlreadySubscribedDialog) },
            confirmButton = {
                TextButton(
                    onClick = { hideSubscribedDialog(showAlreadySubscribedDialog) },
                    content = SampleContent.textButtonContent
                )
            },
            title = SampleContent.smileyColumnContent
        )
    }
}

/**
 * Reading the flag during composition makes Compose recompose when updateDialogShown changes it.
 */
private fun isSubscribedDialogShown(showAlreadySubscribedDialog: MutableState<Boolean>): Boolean {
    return showAlreadySubscribedDialog.value
}

/**
 * Emits one item into the given LazyRow scope: full medal totals once all singleplayer data is
 * loaded, loading placeholders for an authenticated player otherwise, and an empty item in any
 * other case.
 */
private fun addPodiumItems(
    uiState: DashboardUiState,
    lazyRowScope: LazyListScope
) {
    // Only entries whose score is a Score.Ranked of exactly 1 are counted, summed over all sections.
    // Null cellInfo or other score kinds add nothing. For example, sections with 2 and 1 first
    // places give 3.
    val sumOf1st = uiState.sections.sumOf { section ->
        section.games.count { (it.cellInfo?.score as? Score.Ranked)?.value == 1L }
    }
    // Counted the same way for second places; sections of every players type are included, not
    // only singleplayer ones.
    val sumOf2nd = uiState.sections.sumOf { section ->
        section.games.count { (it.cellInfo?.score as? Score.Ranked)?.value == 2L }
    }
    // Third places, counted with the same rule as the two sums above.
    val sumOf3rd = uiState.sections.sumOf { section ->
        section.games.count { (it.cellInfo?.score as? Score.Ranked)?.value == 3L }
    }
    lazyRowScope.item {
        val textStyle = MaterialTheme.typography.bodyLarge.copy(fontFamily = FontFamily.Monospace)
        val singleplayerSections = uiState.sections.filter { it.playersType == PlayersType.Singleplayer }
        // Totals show only when at least one singleplayer section exists and each of its games has
        // cellInfo; one singleplayer game with null cellInfo sends this to the next branch.
        if (singleplayerSections.isNotEmpty() && singleplayerSections.all { section ->
                section.games.all { it.cellInfo != null }
            }) {
            Text(
                text = "🥇$sumOf1st 🥈$sumOf2nd 🥉$sumOf3rd",
                style = textStyle
            )
        } else if (uiState.player?.isAuthenticated == true) {
            val density = LocalDensity.current
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "🥇",
                    style = textStyle
                )
                // Each box is a square as wide as the text's font size converted to dp, which
                // keeps the placeholders in line with the emoji.
                Box(
                    modifier = Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                    contentAlignment = Alignment.Center
                ) {
                    // The indicator is 2.dp smaller than its box: a font size that converts to
                    // 16.dp gives a 14.dp indicator inside a 16.dp box.
                    LoadingIndicator(size = with(density) { textStyle.fontSize.toDp() } - 2.dp)
                }
                Text(
                    text = "🥈",
                    style = textStyle
                )
                Box(
                    modifier = Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator(size = with(density) { textStyle.fontSize.toDp() } - 2.dp)
                }
                Text(
                    text = "🥉",
                    style = textStyle
                )
                Box(
                    modifier = Modifier.size(with(density) { textStyle.fontSize.toDp() }),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingIndicator(size = with(density) { textStyle.fontSize.toDp() } - 2.dp)
                }
            }
        }
    }
}

private fun onLeaderboardClick(
    analytics: AnalyticsRepository,
    screenName: String,
    openLeaderboards: () -> Unit
) {
    // The event is recorded before navigating, with the screen name as its only property.
    analytics.trackAction("Leaderboard Click", mapOf("screen name" to screenName))
    openLeaderboards()
}

private fun onSettingsClick(
    analytics: AnalyticsRepository,
    screenName: String,
    navigateToSettings: () -> Unit
) {
    // Same pattern as the leaderboard click: log the settings action, then navigate.
    analytics.trackAction("Settings Click", mapOf("screen name" to screenName))
    navigateToSettings()
}

private fun onBuySubscriptionClick(
    uiState: DashboardUiState,
    analytics: AnalyticsRepository,
    screenName: String,
    navigateToPaywall: () -> Unit,
    showAlreadySubscribedDialog: MutableState<Boolean>
) {
    // When not subscribed, this logs a purchase click and opens the paywall; when already
    // subscribed, it shows the dialog and logs nothing.
    if (!uiState.isSubscribed()) {
        analytics.trackAction("Buy subscription click", mapOf("screen name" to screenName))
        navigateToPaywall()
    } else {
        updateDialogShown(showAlreadySubscribedDialog, true)
    }
}

private fun hideSubscribedDialog(showAlreadySubscribedDialog: MutableState<Boolean>) {
    updateDialogShown(showAlreadySubscribedDialog, false)
}

/**
 * The only writer of the dialog flag, used both to open the dialog from the subscription click and
 * to close it.
 */
private fun updateDialogShown(showAlreadySubscribedDialog: MutableState<Boolean>, shown: Boolean) {
    showAlreadySubscribedDialog.value = shown
}
