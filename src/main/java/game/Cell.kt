/*
 * Pairs a board position index with the emoji shown at that position.
 */
package game

data class Cell(
    val index: Int,
    val emoji: String
)
