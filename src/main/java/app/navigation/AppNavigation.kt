/*
 * Sets up dependency injection and the navigation host. AppRoot loads the Koin modules into the
 * composition and renders ComposableSingletons.dashboardContent, which leads through AppContent to
 * AppNavHost. AppNavHost owns two color states, drawn as equal top and bottom halves behind every
 * screen. The game graphs receive sync objects that write those states and the system top bar.
 * Each change of back-stack entry resets both halves to transparent, so one screen's colors do not
 * carry over to the next.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import androidx.compose.material3.Scaffold

import app.ceremony.CeremonyNavGraph
import navgraph.addDashboardGraph
import app.detail.DetailNavGraph
import app.di.appModule
import app.di.featureModule
import app.info.InfoNavGraph
import app.list.ListNavGraph
import app.shared.SharedNavGraph

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import org.koin.compose.KoinContext
import org.koin.compose.getKoin
import org.koin.compose.module.CompositionKoinModuleLoader
import org.koin.core.annotation.KoinInternalApi

import androidx.compose.ui.graphics.Color

import androidx.compose.ui.input.pointer.pointerInput

import androidx.navigation.NavHostController

import androidx.compose.foundation.gestures.detectTapGestures

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column

import androidx.compose.ui.Alignment

import androidx.compose.foundation.layout.consumeWindowInsets

// Loads the dependency modules and shows the app content.
@OptIn(KoinInternalApi::class)
@Composable
fun AppRoot() {
    val koinInstance = getKoin()
    // The loader sits inside remember so that appModule and featureModule are set up once for the
    // composition and not again on each recomposition; the remembered value is not used
    // afterwards.
    remember {
        CompositionKoinModuleLoader(listOf(appModule, featureModule), koinInstance, false, false)
    }
    // The content lambda is dashboardContent, which calls AppContent.renderAppContent, so every
    // screen below runs with this Koin context available.
    KoinContext(content = ComposableSingletons.dashboardContent)
}

@Composable
internal fun AppNavHost(
    navController: NavHostController,
    startDestinationRoute: String,
    updateAndroidTopBarColor: (Color) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val initialTopBackgroundColor = Color.Transparent
    val initialBottomBackgroundColor = Color.Transparent
    // These states are remembered across recompositions and handed by reference to the sync
    // objects below, so a game screen writing a color redraws the matching spacer here.
    val topBackgroundColor = remember { mutableStateOf(initialTopBackgroundColor) }
    val bottomBackgroundColor = remember { mutableStateOf(initialBottomBackgroundColor) }
    // The delegated read recomposes this function whenever the top back-stack entry changes, which
    // is what rekeys the effect below.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Reset colors when navigating to a new screen
    LaunchedEffect(currentBackStackEntry) {
        // The effect reruns on every navigation, forward or back, so the new screen always starts
        // with transparent halves until it paints its own.
        topBackgroundColor.value = initialTopBackgroundColor
        bottomBackgroundColor.value = initialBottomBackgroundColor
    }
    // pointerInput(Unit) installs the tap detector once; tapping the screen clears the current
    // focus, for example a focused text field.
    Scaffold(
        modifier = Modifier.fillMaxSize().pointerInput(Unit) {
            detectTapGestures(onTap = { focusManager.clearFocus() })
        },
        topBar = ComposableSingletons.placeholderContent
    ) { innerPadding ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two spacers with weight 1f split the column height equally; on an 800 px tall area
            // each half gets 400 px. The column is drawn before the NavHost, so it shows through
            // wherever a screen is transparent.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(topBackgroundColor.value)
            )
            // The bottom half reads its own state, which lets the two-player screen color it apart
            // from the top.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(bottomBackgroundColor.value)
            )
        }
        // Padding plus consumeWindowInsets keeps screens inside the scaffold's insets without them
        // applying the same insets again; all four transitions are None, so screens switch
        // instantly.
        NavHost(
            navController = navController,
            startDestination = startDestinationRoute,
            modifier = Modifier.fillMaxSize().padding(innerPadding).consumeWindowInsets(innerPadding),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The dashboard gets one callback per screen it can open. The game callback
            // forwards its Int argument.
            addDashboardGraph(
                { ListNavGraph.navigateToList(navController) },
                { InfoNavGraph.navigateToInfo(navController) },
                { SharedNavGraph.navigateToShared(navController) },
                { gameId: Int ->
                    CeremonyNavGraph.navigateToGame(navController, gameId)
                }
            )
            // Each back callback pops one entry, returning to whichever screen opened this one.
            InfoNavGraph.addInfoGraph(this) { navController.popBackStack() }
            // The list screen gets a back action and can open the detail or shared screen, so
            // shared is reachable from both the dashboard and the list.
            ListNavGraph.addListGraph(
                this,
                { navController.popBackStack() },
                { DetailNavGraph.navigateToDetail(navController) },
                { SharedNavGraph.navigateToShared(navController) }
            )
            DetailNavGraph.addDetailGraph(this) { navController.popBackStack() }
            SharedNavGraph.addSharedGraph(
                this,
                { navController.popBackStack() }
            )
            // Only game graphs receive color callbacks. This one paints both halves and the
            // system top bar together.
            CeremonyNavGraph.addReactionGraph(
                this,
                BackgroundColorSync(
                    updateAndroidTopBarColor,
                    topBackgroundColor,
                    bottomBackgroundColor
                ),
                { navController.popBackStack() }
            )
            // The finder, color chooser and whack-a-mole graphs get only a back action, so their
            // halves stay at the transparent reset value.
            CeremonyNavGraph.addFinderGraph(
                this,
                { navController.popBackStack() }
            )
            CeremonyNavGraph.addColorChooserGraph(
                this,
                { navController.popBackStack() }
            )
            CeremonyNavGraph.addWhackAMoleGraph(
                this,
                { navController.popBackStack() }
            )
            // The two-player screen changes the top and bottom halves separately.
            CeremonyNavGraph.addTwoPlayerGraph(
                this,
                TopBarColorSync(updateAndroidTopBarColor, topBackgroundColor),
                BottomBarColorSync(bottomBackgroundColor),
                { navController.popBackStack() }
            )
        }
    }
}
