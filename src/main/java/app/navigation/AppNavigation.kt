package app.navigation

import P.Composable
import P.LaunchedEffect
import P.getValue
import P.mutableStateOf
import P.remember

import N.Scaffold

import app.ceremony.CeremonyNavGraph
import navgraph.DashboardNavGraph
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

import h0.Color

import r0.pointerInput

import u1.NavHostController

import v.detectTapGestures

import v1.NavHost
import v1.currentBackStackEntryAsState

import y.Arrangement
import y.Column

import b0.Alignment

import y.c0_2

// Loads the dependency modules and shows the app content.
@Composable
fun BottomNavigationPreview() {
    val koinInstance = g8.a_2.e()
    // remember runs the module loading once, on first composition, rather than on every
    // recomposition.
    remember {
        h8.a_2(listOf(appModule, featureModule), koinInstance, false, false)
    }
    g8.a_2.a(content = ComposableSingletons.dashboardContent)
}

@Composable
internal fun AppNavHost(
    navController: NavHostController,
    startDestinationRoute: String,
    updateAndroidTopBarColor: (Color) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val initialTopBackgroundColor = Color.i()
    val initialBottomBackgroundColor = Color.i()
    // Both halves start from the same initial color. The state is remembered so writes from the
    // color callbacks survive recomposition.
    val topBackgroundColor = remember { mutableStateOf(initialTopBackgroundColor) }
    val bottomBackgroundColor = remember { mutableStateOf(initialBottomBackgroundColor) }
    // This changes whenever the back stack moves. That re-runs the reset below, so colors set by
    // one screen never carry over to the next.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // Reset colors when navigating to a new screen
    LaunchedEffect(currentBackStackEntry) {
        topBackgroundColor.value = initialTopBackgroundColor
        bottomBackgroundColor.value = initialBottomBackgroundColor
    }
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
            // Two equal-weight spacers split the area into top and bottom halves. Their colors
            // show through behind the screens.
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(topBackgroundColor.value)
            )
            Spacer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .background(bottomBackgroundColor.value)
            )
        }
        // The NavHost is emitted after the Column, so it is drawn over the colored halves. All
        // transitions are None, so screens swap without animation.
        NavHost(
            navController = navController,
            startDestination = startDestinationRoute,
            modifier = c0_2.a(Modifier.fillMaxSize().padding(innerPadding), innerPadding),
            enterTransition = { EnterTransition.None },
            exitTransition = { ExitTransition.None },
            popEnterTransition = { EnterTransition.None },
            popExitTransition = { ExitTransition.None }
        ) {
            // The dashboard gets one callback per screen it can open. The ceremony callback
            // forwards its Int argument.
            DashboardNavGraph.addDashboardGraph(
                this,
                { ListNavGraph.navigateToList(navController) },
                { InfoNavGraph.navigateToInfo(navController) },
                { SharedNavGraph.navigateToShared(navController) },
                { ceremony: Int ->
                    CeremonyNavGraph.navigateToCeremony(navController, ceremony)
                }
            )
            InfoNavGraph.addInfoGraph(this) { navController.U() }
            ListNavGraph.addListGraph(
                this,
                { navController.U() },
                { DetailNavGraph.navigateToDetail(navController) },
                { SharedNavGraph.navigateToShared(navController) }
            )
            DetailNavGraph.addDetailGraph(this) { navController.U() }
            SharedNavGraph.addSharedGraph(
                this,
                { navController.U() }
            )
            // Only ceremony graphs receive color callbacks. This one paints both halves and the
            // system top bar together.
            CeremonyNavGraph.addCeremonyGraph(
                this,
                BackgroundColorSync(
                    updateAndroidTopBarColor,
                    topBackgroundColor,
                    bottomBackgroundColor
                ),
                { navController.U() }
            )
            CeremonyNavGraph.addCeremonyInfoGraph(
                this,
                { navController.U() }
            )
            CeremonyNavGraph.addCeremonyHistoryGraph(
                this,
                { navController.U() }
            )
            CeremonyNavGraph.addCeremonySettingsGraph(
                this,
                { navController.U() }
            )
            // The colors screen changes the top and bottom halves separately.
            CeremonyNavGraph.addCeremonyColorsGraph(
                this,
                TopBarColorSync(updateAndroidTopBarColor, topBackgroundColor),
                BottomBarColorSync(bottomBackgroundColor),
                { navController.U() }
            )
        }
    }
}
