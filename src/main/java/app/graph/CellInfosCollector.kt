/*
 * Attaches the latest cell infos to every point of every series in the view model's state,
 * matching each point by its platform leaderboard id.
 */
package app.graph

import leaderboard.CellInfo
import app.promotion.getIdForPlatform
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CellInfosCollector(private val viewModel: GraphViewModel) :
    FlowCollector<List<CellInfo>> {
    override suspend fun emit(value: List<CellInfo>) {
        viewModel.state.update { state ->
            state.copy(
                series = state.series.map { series ->
                    series.copy(points = series.points.map { point ->
                        val cellInfo =
                            point.item.leaderboardId?.getIdForPlatform().let { id ->
                                value.find { it.leaderboardId == id }
                            }
                        // A point with no leaderboard id looks up a null id, and a point with no
                        // match gets null, replacing any earlier cell info.
                        point.copy(cellInfo = cellInfo)
                    })
                },
            )
        }
    }
}
