/*
 * Promotion display state; lastShowingTime is an elapsed-time TimeMark, or null.
 */
package app.promotion

import kotlin.time.TimeMark

data class MemzPromotion(
    val isShowing: Boolean,
    val lastShowingTime: TimeMark?,
    val wasAlreadyOpened: Boolean,
)
