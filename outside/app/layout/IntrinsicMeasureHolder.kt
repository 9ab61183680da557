/*
 * Holds the current MeasurePolicy in Compose state and answers min and max intrinsic width and
 * height queries by running that policy over the owner's measurables. The plain variants pass
 * childMeasurables, while the FromLayout variants pass lookaheadMeasurables; every query runs in
 * owner.measureScope().
 */
package app.layout

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasurePolicy

/**
 * A helper class to store measure policy and delegate intrinsic measurement operation(s).
 */
internal class IntrinsicMeasureHolder(private val owner: IntrinsicOwner) {
    /**
     * Held in mutableStateOf, so a snapshot-observed read of the policy sees a later
     * setMeasurePolicy as a change.
     */
    private val policyState = mutableStateOf<MeasurePolicy?>(null)
    /**
     * Any query made before setMeasurePolicy has been called throws IllegalStateException.
     */
    private val currentPolicy: MeasurePolicy
        get() = policyState.value ?: error("Intrinsic size is queried but there is no measure policy in place.")

    fun setMeasurePolicy(value: MeasurePolicy) {
        policyState.value = value
    }

    /**
     * with(currentPolicy) brings the policy's intrinsic functions, which are extensions on the
     * measure scope, into reach.
     */
    fun minIntrinsicWidth(height: Int): Int = with(currentPolicy) {
        owner.measureScope().minIntrinsicWidth(owner.childMeasurables(), height)
    }

    fun maxIntrinsicWidth(height: Int): Int = with(currentPolicy) {
        owner.measureScope().maxIntrinsicWidth(owner.childMeasurables(), height)
    }

    fun minIntrinsicHeight(width: Int): Int = with(currentPolicy) {
        owner.measureScope().minIntrinsicHeight(owner.childMeasurables(), width)
    }

    fun maxIntrinsicHeight(width: Int): Int = with(currentPolicy) {
        owner.measureScope().maxIntrinsicHeight(owner.childMeasurables(), width)
    }

    fun minIntrinsicWidthFromLayout(height: Int): Int = with(currentPolicy) {
        owner.measureScope().minIntrinsicWidth(owner.lookaheadMeasurables(), height)
    }

    fun maxIntrinsicWidthFromLayout(height: Int): Int = with(currentPolicy) {
        owner.measureScope().maxIntrinsicWidth(owner.lookaheadMeasurables(), height)
    }

    fun minIntrinsicHeightFromLayout(width: Int): Int = with(currentPolicy) {
        owner.measureScope().minIntrinsicHeight(owner.lookaheadMeasurables(), width)
    }

    fun maxIntrinsicHeightFromLayout(width: Int): Int = with(currentPolicy) {
        owner.measureScope().maxIntrinsicHeight(owner.lookaheadMeasurables(), width)
    }

    private companion object
}
