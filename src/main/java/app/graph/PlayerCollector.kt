/*
 * Stores each emitted player in the view model's state.
 */
package app.graph

import gameservice.Player
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PlayerCollector(private val viewModel: GraphViewModel) : FlowCollector<Player> {
    override suspend fun emit(value: Player) {
        viewModel.state.update { it.copy(player = value) }
        // The series update runs only for authenticated players, after the new player is stored.
        if (value.isAuthenticated) {
            viewModel.updateSeries()
        }
    }
}
