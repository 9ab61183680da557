package score

import leaderboard.Score

/**
 * The tier of a leaderboard rank: 1 for the top ten, 2 for the top hundred, 3 for the top
 * thousand, 4 below; an unranked player has none.
 */
val Score.tier: Int?
    get() = when (this) {
        is Score.Ranked -> when (value) {
            in 1L..10L -> 1
            in 11L..100L -> 2
            in 101L..1000L -> 3
            else -> 4
        }
        Score.Unranked -> null
    }

fun tierLabel(tier: Int): String = when (tier) {
    1 -> "S"
    2 -> "A"
    3 -> "B"
    else -> "C"
}
