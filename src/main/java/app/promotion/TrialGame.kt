/*
 * Serializable pairing of a game id with its play count.
 */
package app.promotion

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("domain.models.TrialGame")
data class TrialGame(
    val gameId: Int,
    val numberOfPlays: Int,
)
