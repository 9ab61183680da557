package app.game.ui

import app.reactiontime.ReactionTimeViewModel
import game.model.Item
import leaderboard.CellInfo
import results.GameScore

/**
 * A finished single-player game as the result screen shows it: lost, or won with its rating, score
 * and leaderboard entry (and, for the reaction game, the time of each round).
 */
sealed interface FinishedResult {
    data object Lost : FinishedResult

    data class Win(
        val gameInfo: Item,
        val title: String,
        val score: GameScore,
        val isNewBestResult: Boolean,
        val cellInfo: CellInfo?,
        val rounds: List<ReactionTimeViewModel.Round> = emptyList(),
    ) : FinishedResult
}
