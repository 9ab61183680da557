/*
 * Copies each emitted access state into the view model's state, leaving the other state fields
 * unchanged.
 */
package app.graph

import app.engagement.AccessState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AccessStateCollector(private val viewModel: GraphViewModel) :
    FlowCollector<AccessState> {
    override suspend fun emit(value: AccessState) {
        viewModel.state.update { it.copy(accessState = value) }
    }
}
