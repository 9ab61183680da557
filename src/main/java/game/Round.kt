/*
 * Holds a round's remaining target emojis and its board. createRound shuffles the emoji set and
 * gives each cell the emoji at the same list index. It then picks the target from the emojis that
 * appear on the board.
 */
package game

data class Round(
    val correctChoice: List<String>,
    val cells: List<Cell>,
) {
    companion object {
        fun createRound(
            cells: List<Int>,
            emojis: Set<String>,
        ): Round {
            val shuffledEmojis = emojis.shuffled()
            // The target is one of the emojis shown on the board.
            val correctEmoji = shuffledEmojis.take(cells.size).random()
            val choice = listOf(correctEmoji)
            // Needs at least as many emojis as cells, or the indexing throws.
            val cellsWithEmoji = cells.mapIndexed { index, it -> Cell(it, shuffledEmojis[index]) }
            return Round(choice, cellsWithEmoji)
        }
    }
}
