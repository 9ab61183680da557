/*
 * Keeps play counts per game; recordPlay replaces the whole list with new copies rather than
 * mutating entries.
 */
package app.promotion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.models.TrialGamesInfo")
data class TrialGamesInfo(
    var trialGames: List<TrialGame>,
) {
    fun recordPlay(gameId: Int) {
        val map = trialGames.map { trialGame ->
            if (trialGame.gameId == gameId) {
                trialGame.copy(numberOfPlays = trialGame.numberOfPlays + 1)
            } else {
                trialGame
            }
        }
        // Every entry with the id is incremented; an id absent from the list, including an empty
        // one, is appended with one play.
        if (map.isEmpty() || map.none { it.gameId == gameId }) {
            trialGames = map + TrialGame(gameId, 1)
        } else {
            trialGames = map
        }
    }
}
