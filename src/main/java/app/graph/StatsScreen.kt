/*
 * Shows, for each series group the view model provides, a header row with paging arrows and a
 * horizontal pager of cards, one card per data point. Each card summarizes the point's game card,
 * an optional score bar, a tier label and a result count above a graph of its dataset. The view
 * model is fetched once, its load is started when the screen first enters composition, and its
 * state flow drives every redraw. Pager state and a coroutine scope are kept per group so the
 * arrows can animate that group's pager.
 */
package app.graph

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.viewmodel.ViewModelLoader
import game.ui2.GameCard
import app.drawables.getLetterSDrawable
import app.cells.CellMatcher
import app.share.ScoreBar
import score.tier
import score.tierLabel
import app.screenshot.ui.trackScreen

@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun StatsScreen(
    navigateBack: () -> Unit,
) {
    // Called in the composable body, so it runs on every recomposition of StatsScreen, not only
    // when the screen is first shown.
    trackScreen("Stats")

    val viewModel = ViewModelLoader.load(GraphViewModel::class)
    // Collecting the flow as Compose state makes the whole screen recompose whenever the view
    // model emits a new state.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so load() starts once when the screen enters composition and is not restarted
    // by later recompositions.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    Scaffold(topBar = {
        TopAppBar(title = {}, actions = {
            IconButton(onClick = { navigateBack() }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        })
    }) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .verticalScroll(rememberScrollState()),
        ) {
            // Each group renders as its own block, and the groups stack in the outer vertically
            // scrolling column.
            for (group in state.series) {
                Column {
                    // Remembered by position inside the loop, so each group keeps its own current
                    // page. The page count lambda reads the group's point count, so a group with
                    // five points has pages 0 to 4.
                    val pagerState = rememberPagerState {
                        group.points.size
                    }
                    // This scope belongs to the group's composition and is needed because
                    // animateScrollToPage suspends and cannot be called from a click handler
                    // directly.
                    val scope = rememberCoroutineScope()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .size(48.dp)
                                .padding(8.dp),
                        ) {
                            Icon(
                                painter = painterResource(group.icon),
                                contentDescription = null,
                                tint = Color.Unspecified,
                            )
                        }
                        Text(stringResource(group.title), style = MaterialTheme.typography.titleMedium)
                        // The weighted spacer takes the leftover width, pushing the arrows and
                        // page counter to the end of the row.
                        Spacer(Modifier.weight(1f))
                        IconButton(
                            onClick = {
                                scope.launch {
                                    // The button is enabled only when canScrollBackward is true,
                                    // so on page 0 it is disabled and never asks for page -1.
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            },
                            enabled = pagerState.canScrollBackward
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null
                            )
                        }
                        // Shows a one-based position. For example, currentPage 2 of 5 pages
                        // displays "3 / 5".
                        Text(
                            "${pagerState.currentPage + 1} / ${pagerState.pageCount}",
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // Enabled only while canScrollForward is true, so on the last page the
                        // button cannot request a page past the end.
                        IconButton(
                            onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                            enabled = pagerState.canScrollForward
                        ) {
                            Icon(
                                imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                contentDescription = null
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    // The pager's page index is passed straight to group.points, so the pager
                    // state's count and the points list must stay the same size.
                    HorizontalPager(
                        state = pagerState,
                        pageSpacing = 16.dp,
                    ) { page ->
                        val point = group.points[page]
                        OutlinedCard(modifier = Modifier.fillMaxWidth()) {
                            Column(modifier = Modifier.padding(16.dp)) {
                                // The summary row scrolls sideways, so a long game card and stats
                                // stay reachable on narrow screens without wrapping.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .horizontalScroll(rememberScrollState()),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    GameCard(Modifier, point.item.gameUiMode, MaterialTheme.typography.titleMedium)
                                    Spacer(
                                        Modifier
                                            .weight(1f)
                                            .padding(horizontal = 2.dp)
                                    )
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        // A single monospaced style is shared by the score bar,
                                        // separators, tier label and result count, so their
                                        // characters line up and the icon below can take its size
                                        // from the style's font size.
                                        val textStyle = MaterialTheme.typography.bodyMedium
                                            .copy(fontFamily = FontFamily.Monospace)
                                        // The safe call with == true treats a null player the same
                                        // as an unauthenticated one, so the score bar and its
                                        // trailing separator are skipped in both cases.
                                        if (state.player?.isAuthenticated == true) {
                                            // The last argument is true only when cellInfo and its
                                            // cellValue are both present and CellMatcher.matches
                                            // accepts the cell value against this point's result.
                                            // A missing cellInfo or cellValue gives false.
                                            ScoreBar(
                                                point.cellInfo,
                                                textStyle,
                                                state.player,
                                                true,
                                                point.cellInfo?.cellValue?.let { CellMatcher.matches(it, point.result) } == true,
                                            )
                                            // This separator sits inside the authenticated branch,
                                            // so it appears only when a score bar comes before it
                                            // and no row ever starts with a stray bar.
                                            Text("|", modifier = Modifier.padding(2.dp), style = textStyle)
                                        }
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The icon's size is found by converting the text
                                            // style's font size from sp to dp with the current
                                            // density.
                                            Icon(
                                                painter = painterResource(getLetterSDrawable()),
                                                contentDescription = null,
                                                // icon sized to match the surrounding text
                                                modifier = Modifier.size(
                                                    with(LocalDensity.current) { textStyle.fontSize.toDp() }
                                                ),
                                                tint = Color.Unspecified,
                                            )
                                            // The label comes from the score's tier passed through
                                            // tierLabel. If cellInfo, score or tier is null, the
                                            // chain yields null.
                                            val label = point.cellInfo?.score?.tier?.let { tierLabel(it) }
                                            // A null label falls back to "?", so a point with no
                                            // score still shows a placeholder, for example " ?".
                                            Text(" " + (label ?: "?"), style = textStyle)
                                        }
                                        Text("|", modifier = Modifier.padding(2.dp), style = textStyle)
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // An escaped symbol comes before the count of this
                                            // point's results, which is shown as a plain number.
                                            Text("\ud83c\udfae ", style = textStyle)
                                            Text(point.results.size.toString(), style = textStyle)
                                        }
                                    }
                                    Spacer(Modifier.weight(1f))
                                }
                                Spacer(Modifier.height(8.dp))
                                Box(contentAlignment = Alignment.Center) {
                                    // In dark theme the line colour is taken from the theme's
                                    // primary colour and in light theme from its secondary colour.
                                    val primaryColor = if (isSystemInDarkTheme()) {
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.secondary
                                    }
                                    // The grid is white in dark theme and the on-surface-variant
                                    // colour in light theme.
                                    val gridColor = if (isSystemInDarkTheme()) {
                                        Color.White
                                    } else {
                                        MaterialTheme.colorScheme.onSurfaceVariant
                                    }
                                    // The graph is given a fixed 148 dp height at full card width.
                                    // The first of the three colours passed is transparent, and
                                    // the theme-dependent colours chosen above come after it.
                                    GraphContent(
                                        Modifier
                                            .height(148.dp)
                                            .fillMaxWidth(),
                                        point.dataset,
                                        GraphColors(Color.Transparent, primaryColor, gridColor),
                                    )
                                }
                            }
                        }
                    }
                }
                // Adds 24 dp after every group, including the last one, to separate consecutive
                // series blocks.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
