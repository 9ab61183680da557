package game.model

import app.promotion.LeaderBoardId
import resources.LocalizedText
import results.GameType
import results.PlayersType

/**
 * Read-only game entry that declares only values, among them whether it needs a subscription.
 * Sealed, so a when over the catalogue's games is exhaustive.
 */
sealed interface Item {
    val leaderboardId: LeaderBoardId?

    val shortName: LocalizedText

    val playersType: PlayersType

    val gameUiMode: GameUiMode

    val numberOfTrials: Int

    val color: GameInfoColor

    val id: Int

    val type: GameType

    val requiresSubscription: Boolean
}
