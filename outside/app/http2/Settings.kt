/*
 * Holds up to ten settings values in an array, plus a bit mask in which bit id records that slot
 * id was assigned. set writes both the value and its bit, merge copies only the assigned slots of
 * another instance, and each getter falls back to a default when its slot was never assigned.
 */
package app.http2

/**
 * Up to ten settings values, indexed by id, with a flag bit for each id that has been set.
 */
class Settings {
    private var setFlags: Int = 0
    private val values = IntArray(10)

    fun valueAt(id: Int): Int = values[id]

    fun headerTableSize(): Int {
        // The mask 2 is 1 shl 1, so this tests slot 1; the other getters follow the same pattern
        // (128 is slot 7, 16 is slot 4, 32 is slot 5).
        return if ((setFlags and 2) != 0) values[1] else -1
    }

    fun initialWindowSize(): Int {
        return if ((setFlags and 128) != 0) values[7] else 65535
    }

    fun maxConcurrentStreams(): Int {
        return if ((setFlags and 16) != 0) values[4] else Int.MAX_VALUE
    }

    fun maxFrameSize(defaultValue: Int): Int {
        return if ((setFlags and 32) != 0) values[5] else defaultValue
    }

    internal fun isSet(id: Int): Boolean = ((1 shl id) and setFlags) != 0

    internal fun merge(other: Settings) {
        for (i in 0 until 10) {
            if (other.isSet(i)) {
                set(i, other.valueAt(i))
            }
        }
    }

    /**
     * Returns this so calls can be chained, e.g. Settings().set(4, 100).set(7, 1).
     */
    internal operator fun set(id: Int, value: Int): Settings {
        // ignore any unhandled values
        if (id in values.indices) {
            setFlags = setFlags or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * Counts assigned ids, not array slots, so a fresh instance reports 0.
     */
    internal fun size(): Int = Integer.bitCount(setFlags)

    companion object
}
