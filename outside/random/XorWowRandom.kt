/*
 * Xorwow generator in which five xorshift state words plus an added counter produce each int.
 */
package random

import java.io.Serializable

class XorWowRandom internal constructor(
  private var x: Int,
  private var y: Int,
  private var z: Int,
  private var w: Int,
  private var v: Int,
  private var addend: Int,
) : Random(), Serializable {
  /**
   * Seed1's inverse fills v, so zero seeds still give a non-zero state.
   */
  constructor(seed1: Int, seed2: Int) : this(
    seed1, seed2, 0, 0, seed1.inv(), seed1 shl 10 xor (seed2 ushr 4)
  )

  init {
    require(x or y or z or w or v != 0) { "Initial state must have at least one non-zero element." }
    // Discards 64 outputs so that early values depend on every seed word.
    repeat(64) {
      nextInt()
    }
  }

  override fun nextBits(bitCount: Int): Int =
    takeUpperBits(nextInt(), bitCount)

  // Shifts the xorshift state and adds the Weyl sequence counter
  override fun nextInt(): Int {
    var t: Int = x
    t = t xor (t ushr 2)
    x = y
    y = z
    z = w
    val v0: Int = v
    w = v0
    t = t xor v0 xor (v0 shl 4) xor (t shl 1)
    v = t
    addend += 362437
    return t + addend
  }

  private companion object {}
}
