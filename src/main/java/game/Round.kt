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
            val correctEmoji = emojis.random()
            val shuffledEmojis = emojis.shuffled()
            val choice = listOf(correctEmoji)
            // emojis must hold at least as many entries as cells, or indexing shuffledEmojis
            // throws.
            val cellsWithEmoji = cells.mapIndexed { index, it -> Cell(it, shuffledEmojis[index]) }
            return Round(choice, cellsWithEmoji)
        }
    }
}
