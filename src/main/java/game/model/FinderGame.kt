/*
 * Holds a finder game's settings: id, names, colors, access limits, leaderboard and UI mode, plus
 * a difficulty, a count range from minCount to maxCount, and a set of emoji strings.
 */
package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import resources.LocalizedText

/**
 * A plain class, so equality is by reference, unlike the data classes beside it.
 */
class FinderGame(
    override val id: Int,
    private val fullName: LocalizedText,
    override val shortName: LocalizedText,
    override val color: GameInfoColor,
    override val requiresSubscription: Boolean,
    override val numberOfTrials: Int,
    override val leaderboardId: LeaderBoardId,
    override val gameUiMode: GameUiMode,
    val finderDifficulty: Difficulty,
    val minCount: Int,
    val maxCount: Int,
    val emojis: Set<String>

) : Item {

    /**
     * Both values are the same for every instance rather than passed in.
     */
    override val type: GameType = GameType.Vision
    override val playersType: PlayersType = PlayersType.Singleplayer
}
