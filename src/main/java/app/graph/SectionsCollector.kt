/*
 * Rebuilds the graph series from emitted dashboard sections: only singleplayer sections are kept,
 * each becomes one series, and each game cell becomes one point carrying its results, best result,
 * access status and a weekly dataset. Cell infos are not fetched here; they are reused from the
 * points already in state, so they carry over only for leaderboards that had a cell info before
 * this emission.
 */
package app.graph

import app.dashboard.DashboardViewModel
import app.promotion.getIdForPlatform
import results.GameScore
import results.PlayersType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SectionsCollector(private val viewModel: GraphViewModel) :
    FlowCollector<List<DashboardViewModel.GamesSection>> {
    override suspend fun emit(value: List<DashboardViewModel.GamesSection>) {
        // The cell infos gathered first come from the series being replaced; when the state holds
        // no series yet, the list is empty and every new point starts with a null cell info.
        viewModel.state.update { state ->
            val cellInfos =
                state.series.flatMap { series -> series.points.map { it.cellInfo } }.filterNotNull()
            val sections = value.filter {
                // only singleplayer sections are turned into graphs
                it.playersType == PlayersType.Singleplayer
            }.map { section ->
                section.copy(games = section.games.map { cell ->
                    val cellInfo =
                        cell.gameInfo.leaderboardId?.getIdForPlatform()
                            .let { id -> cellInfos.find { it.leaderboardId == id } }
                    // An item without a leaderboard gives a null id, which matches no cell info. If nothing matches, the cell info is null.
                    cell.copy(cellInfo = cellInfo)
                })
            }
            with(state) {
                // Each result except a lost score becomes its own one-entry map from date-time to
                // chart value, so the dataset holds one map per result, in the order of the
                // results list.
                copy(
                    series = sections.map { section ->
                        GraphViewModel.GraphSeries(
                            points = section.games.map { cell ->
                                GraphViewModel.GraphPoint(
                                    item = cell.gameInfo,
                                    results = cell.myResults,
                                    result = cell.bestResult,
                                    accessStatus = cell.itemAccess,
                                    playersType = cell.playersType,
                                    cellInfo = cell.cellInfo,
                                    dataset = GraphViewModel.GraphDataset(
                                        points = cell.myResults.filter { it.score !is GameScore.LostScore }
                                            .map { result ->
                                                mapOf(result.dateTime to viewModel.toChartValue(result.score))
                                            }.toList(),
                                        timeRange = GraphViewModel.TimeRange.WEEK,
                                    )
                                )
                            },
                            title = section.groupName,
                            playersType = section.playersType,
                            color = section.color,
                            icon = section.icon,
                        )
                    }
                )
            }
        }
    }
}
