/*
 * Lays out the dashboard as a top bar, a row of one- or two-player filter chips with a stats
 * button, then the game list. Every part reads the view model's uiState. Chip clicks only change
 * the filter there, and the list redraws from that same state. Navigation callbacks come from the
 * caller, but ad-gated games go through the view model, which calls navigateToGame only after a
 * rewarded ad.
 */
package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.analytics.AnalyticsRepository
import app.drawables.Res
import app.drawables.one_player
import app.drawables.stats
import app.drawables.two_players
import app.screenshot.ui.trackScreen
import app.viewmodel.ViewModelLoader
import game.ui2.GameSelectionScreen
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * This name goes to screen tracking, the top bar and the game list, so all their events carry one
 * screen label.
 */
private const val SCREEN_NAME = "Dashboard"

/**
 * The first screen: the top bar, the choice between one- and two-player games with the way to the
 * stats, and the games.
 */
@Composable
fun DashboardScreen(
    navigateToSettings: () -> Unit,
    navigateToStats: () -> Unit,
    navigateToPaywall: () -> Unit,
    navigateToGame: (Int) -> Unit,
) {
    trackScreen(SCREEN_NAME)
    val viewModel = ViewModelLoader.load(DashboardViewModel::class)
    // Any change to uiState, such as a filter switch or new leaderboard data, recomposes this
    // screen.
    val uiState by viewModel.uiState.collectAsState()
    val analytics = koinInject<AnalyticsRepository>()
    Column(modifier = Modifier.fillMaxSize()) {
        DashboardTopBar(
            analytics = analytics,
            navigateToPaywall = navigateToPaywall,
            openLeaderboards = viewModel::openLeaderboards,
            uiState = uiState,
            navigateToSettings = navigateToSettings,
            screenName = SCREEN_NAME,
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Only one chip can be selected at a time, since the filter holds a single enum value.
            FilterChip(
                selected = uiState.filter == DashboardViewModel.GameFilter.SINGLE_PLAYER,
                onClick = { viewModel.setFilter(DashboardViewModel.GameFilter.SINGLE_PLAYER) },
                label = { Text(stringResource(Res.string.one_player)) },
            )
            FilterChip(
                selected = uiState.filter == DashboardViewModel.GameFilter.MULTI_PLAYER,
                onClick = { viewModel.setFilter(DashboardViewModel.GameFilter.MULTI_PLAYER) },
                label = { Text(stringResource(Res.string.two_players)) },
            )
            TextButton(onClick = navigateToStats) { Text(stringResource(Res.string.stats)) }
        }
        // showAd wraps navigateToGame, so an ad-gated game opens only when the ad grants a reward.
        GameSelectionScreen(
            uiState = uiState,
            analytics = analytics,
            trialGameOpened = viewModel::trialGameOpened,
            navigateToGame = navigateToGame,
            navigateToPaywall = navigateToPaywall,
            showAd = { gameId -> viewModel.showAd(gameId, navigateToGame) },
            screenName = SCREEN_NAME,
        )
    }
}
