/*
 * Declares a flow of volume readings, each emitted as a Number.
 */
package app.engagement

import kotlinx.coroutines.flow.Flow

interface AudioVolumeObserver {
    fun observeVolume(): Flow<Number>
}
