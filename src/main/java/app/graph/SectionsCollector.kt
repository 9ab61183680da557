package app.graph

import app.dashboard.DashboardViewModel
import app.promotion.getIdForPlatform
import results.GameScore
import results.PlayersType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SectionsCollector(private val viewModel: GraphViewModel) :
    FlowCollector<List<DashboardViewModel.Section>> {
    override suspend fun emit(value: List<DashboardViewModel.Section>) {
        // Cell infos already matched to the current series are collected before the series are
        // replaced. Rebuilt points can then keep them without waiting for a new cell info
        // emission.
        viewModel.state.update { state ->
            val cellInfos =
                state.series.flatMap { series -> series.points.map { it.cellInfo } }.filterNotNull()
            val sections = value.filter {
                // only singleplayer sections are turned into graphs
                it.playersType == PlayersType.Singleplayer
            }.map { section ->
                section.copy(cells = section.cells.map { cell ->
                    val cellInfo =
                        cell.item.scoring?.let { getIdForPlatform(it) }
                            .let { id -> cellInfos.find { it.id() == id } }
                    // An item without scoring gives a null id, which matches only a cell info
                    // whose id() is also null. If nothing matches, the cell info is null.
                    cell.copy(cellInfo = cellInfo)
                })
            }
            // Each cell becomes one point, and its dataset holds one single-entry map per non-lost
            // result. For example, three results with one LostScore give two maps, always with a
            // WEEK range.
            with(state) {
                copy(
                    series = sections.map { section ->
                        GraphViewModel.GraphSeries(
                            points = section.cells.map { cell ->
                                GraphViewModel.GraphPoint(
                                    item = cell.item,
                                    results = cell.results,
                                    result = cell.result,
                                    accessStatus = cell.accessStatus,
                                    playersType = cell.playersType,
                                    cellInfo = cell.cellInfo,
                                    dataset = GraphViewModel.GraphDataset(
                                        points = cell.results.filter { it.score !is GameScore.LostScore }
                                            .map { result ->
                                                mapOf(result.dateTime to viewModel.toChartValue(result.score))
                                            }.toList(),
                                        timeRange = GraphViewModel.TimeRange.WEEK,
                                    )
                                )
                            },
                            title = section.title,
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
