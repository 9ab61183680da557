package results

/**
 * The stored results grouped by game id.
 */
data class ResultsByGame(val results: Map<Int, List<GameResult>>)
