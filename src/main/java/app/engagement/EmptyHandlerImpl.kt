/*
 * Implements BeepPlayer with one ToneGenerator at full volume on the music stream. It is built on
 * first use and kept for reuse, and release drops it so the next call builds a new one.
 */
package app.engagement

import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Plays the beep with Android's ToneGenerator on the music stream.
 */
class EmptyHandlerImpl : BeepPlayer {
    private var toneGenerator: ToneGenerator? = null

    private fun generator() = toneGenerator ?: ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME)
        .also { toneGenerator = it }

    override fun play() {
        generator().startTone(ToneGenerator.TONE_PROP_BEEP, SHORT_BEEP_MS)
    }

    override fun prepare() = start()

    /**
     * startTone without a duration keeps the tone going until stop calls stopTone.
     */
    override fun start() {
        generator().startTone(ToneGenerator.TONE_DTMF_0)
    }

    /**
     * Before first use, or after release, there is no generator, so this does nothing.
     */
    override fun stop() {
        toneGenerator?.stopTone()
    }

    override fun release() {
        toneGenerator?.release()
        toneGenerator = null
    }

    private companion object {
        const val SHORT_BEEP_MS = 150
    }
}
