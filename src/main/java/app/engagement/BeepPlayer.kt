package app.engagement

/**
 * The reaction games' beep: play gives a short one; prepare and start begin one that lasts until
 * stop.
 */
interface BeepPlayer {
    fun play()

    fun prepare()

    fun start()

    fun stop()

    fun release()
}
