/*
 * Turns the system volume-change broadcast into a Flow of music-stream volume given as a fraction
 * of the maximum. Collecting the flow registers a receiver and emits the current level first, and
 * each matching broadcast then emits a new fraction. Cancelling the collection unregisters the
 * receiver.
 */
package app.engagement

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.koin.java.KoinJavaComponent.inject

internal class VolumeMonitor : AudioVolumeObserver {
	private val streamType = AudioManager.STREAM_MUSIC

	/**
	 * Every emitted value is volume divided by max, for example 5 of 10 gives 0.5.
	 */
	override fun observeVolume(): Flow<Number> = callbackFlow {
		// The application Context is resolved lazily through Koin on each collection.
		val context = inject<Context>(Application::class.java)
		val am = context.value
			.getSystemService(Context.AUDIO_SERVICE) as AudioManager
		val receiver = VolumeReceiver(am, this)

		context.value.registerReceiver(
			receiver,
			IntentFilter("android.media.VOLUME_CHANGED_ACTION")
		)

		// Отправляем текущее значение при подписке
		trySend(am.getStreamVolume(streamType).toFloat() / am.getStreamMaxVolume(streamType))

		// Runs when the collector cancels, so the registration never outlives the flow.
		awaitClose {
			context.value.unregisterReceiver(receiver)
		}
	}

	private inner class VolumeReceiver(
		private val manager: AudioManager,
		private val scope: ProducerScope<Number>
	) : BroadcastReceiver() {
		/**
		 * Read once when the receiver is created and reused for every broadcast.
		 */
		private val maxVolume = manager.getStreamMaxVolume(streamType)

		override fun onReceive(context: Context, intent: Intent?) {
			if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
				val volume = manager.getStreamVolume(streamType)
				scope.trySend(volume.toFloat() / maxVolume)
			}
		}
	}
}
