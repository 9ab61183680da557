/*
 * Loader modes are plain Int codes (blocking 0, optional 1, async 2), exposed through companion
 * getters and named by describe.
 */
package app.loader

abstract class Mode private constructor() {
	companion object {
		private val BLOCKING = ofRaw(0)

		private val OPTIONAL = ofRaw(1)

		private val ASYNC = ofRaw(2)

		val async: Int get() = ASYNC

		/**
		 * Any code other than 0, 1 or 2 is described as Invalid with its raw value.
		 */
		fun describe(mode: Int): String = when {
			ofRaw(mode) sameMode BLOCKING -> "Blocking"
			ofRaw(mode) sameMode OPTIONAL -> "Optional"
			ofRaw(mode) sameMode ASYNC -> "Async"
			else -> "Invalid(value=$mode)"
		}

		private fun ofRaw(value: Int): Int = value

		infix fun Int.sameMode(other: Int): Boolean = this.toInt() == other.toInt()

		fun Int.hashMode(): Int = this.toInt().hashCode()

		val blocking: Int get() = BLOCKING

		val optional: Int get() = OPTIONAL
	}
}
