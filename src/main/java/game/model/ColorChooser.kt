/*
 * Holds one color game entry: its id, localized names, duration, mode, display colors, the list of
 * game colors it uses, subscription and trial limits, leaderboard and UI mode.
 */
package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import kotlin.time.Duration
import resources.LocalizedText

/**
 * Type and players type are fixed to Vision and Singleplayer.
 */
data class ColorChooser(
    override val id: Int,
    private val fullName: LocalizedText,
    override val shortName: LocalizedText,
    override val length: Duration,
    override val mode: GameMode,
    override val color: GameInfoColor,
    val gameColors: List<GameInfoColor>,
    override val requiresSubscription: Boolean,
    override val numberOfTrials: Int,
    override val leaderboardId: LeaderBoardId,
    override val gameUiMode: GameUiMode
) : ColorEntry {
    /**
     * These are declared in the body rather than the constructor, so data-class equals, hashCode,
     * toString and copy ignore these two fixed values.
     */
    override val type: GameType = GameType.Vision
    override val playersType: PlayersType = PlayersType.Singleplayer
}
