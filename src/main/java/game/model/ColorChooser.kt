package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import kotlin.time.Duration
import resources.LocalizedText

/**
 * Type and source are fixed to Vision and Singleplayer; style shows the short name.
 */
data class ColorChooser(
    override val id: Int,
    private val fullName: LocalizedText,
    private val shortName: LocalizedText,
    override val length: Duration,
    override val mode: GameMode,
    override val color: GameInfoColor,
    val gameColors: List<GameInfoColor>,
    override val requiresSubscription: Boolean,
    override val numberOfTrials: Int,
    override val leaderboardId: LeaderBoardId,
    override val gameUiMode: GameUiMode
) : ColorEntry {
    override val type: GameType = GameType.Vision
    override val source: PlayersType = PlayersType.Singleplayer
    override val style: LocalizedText
        get() = shortName
}
