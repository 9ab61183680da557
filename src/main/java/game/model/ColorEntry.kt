package game.model

import kotlin.time.Duration

/**
 * An Item that also exposes its board and the time a game lasts.
 */
sealed interface ColorEntry : Item {
    val mode: GameMode

    val length: Duration
}
