/*
 * Defines an abstract random source whose subclasses supply raw bits and ints, and derives bounded
 * ints and longs from those. A bounded draw checks its range, then uses a bit draw for
 * power-of-two sizes, rejects biased remainders otherwise, and redraws whole values when the size
 * overflows. Default forwards every call to one platform instance.
 */
package random

import java.io.Serializable
import platform.IMPLEMENTATIONS

abstract class Random {

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    open fun nextInt(until: Int): Int {
        return nextInt(0, until)
    }

    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)
        val n = until - from

        if (n > 0 || n == Int.MIN_VALUE) {
            // n and -n equals n only for powers of two and Int.MIN_VALUE, where a plain bit draw
            // covers the range without bias.
            return if (n and (-n) == n) {
                nextBits(fastLog2(n)) + from
            } else {
                var bits: Int
                var value: Int
                // Rejects draws in the last incomplete block of 31-bit values; e.g. n = 3, bits =
                // 2147483647 gives value 1, and 2147483646 + 2 overflows negative, so it redraws.
                do {
                    bits = nextInt().ushr(1)
                    value = bits % n
                } while (bits - value + (n - 1) < 0)

                value + from
            }
        }

        // The range size overflowed Int: draw until a value falls inside the range
        while (true) {
            val rnd = nextInt()
            if (rnd in from..<until) return rnd
        }
    }

    open fun nextLong(): Long {
        return (nextInt().toLong() shl 32) + nextInt()
    }

    open fun nextLong(from: Long, until: Long): Long {
        checkLongRangeBounds(from, until)
        val n = until - from

        if (n > 0) {
            var exit = false
            var v = 0L
            if (n and (-n) == n) {
                val nLow = n.toInt()
                val nHigh = (n ushr 32).toInt()

                // For a power of two, nLow is non-zero only when n fits in 32 bits; n = 2^32 takes
                // one unsigned int, and larger sizes put high bits over a full low word.
                v = if (nLow != 0) {
                    nextBits(fastLog2(nLow)).toLong() and 0xffffffffL
                } else {
                    if (nHigh != 1) {
                        val hi = nextBits(fastLog2(nHigh)).toLong() shl 32
                        val lo = (nextInt()).toLong() and 0xffffffff
                        hi + lo
                    } else {
                        ((nextInt()).toLong() and 0xffffffffL)
                    }
                }
                exit = true
            }
            if (!exit) {
                var bits: Long
                do {
                    bits = nextLong().ushr(1)
                    v = bits % n
                } while (bits - v + (n - 1) < 0)
            }
            return v + from
        }

        // The range size overflowed Long: draw until a value falls inside the range
        var rnd: Long
        do {
            rnd = nextLong()
        } while (from > rnd || rnd >= until)
        return rnd
    }

    /**
     * Holds the platform implementation fetched once at companion initialisation; the bounded
     * overloads also forward, so their results come from that implementation.
     */
    companion object Default : Random(), Serializable {
        private val defaultImplementation: Random = IMPLEMENTATIONS.defaultPlatformRandom()

        override fun nextBits(bitCount: Int): Int {
            return defaultImplementation.nextBits(bitCount)
        }

        override fun nextInt(): Int {
            return defaultImplementation.nextInt()
        }

        override fun nextInt(until: Int): Int {
            return defaultImplementation.nextInt(until)
        }

        override fun nextInt(from: Int, until: Int): Int {
            return defaultImplementation.nextInt(from, until)
        }

        override fun nextLong(): Long {
            return defaultImplementation.nextLong()
        }

        override fun nextLong(from: Long, until: Long): Long {
            return defaultImplementation.nextLong(from, until)
        }
    }
}
