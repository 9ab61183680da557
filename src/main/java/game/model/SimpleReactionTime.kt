/*
 * Holds the settings of one single-player reaction-time game as an immutable Item, adding only a
 * round count to the shared fields.
 */
package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import resources.LocalizedText

/**
 * playersType defaults to Singleplayer, but a caller can still pass another value.
 */
data class SimpleReactionTime(
  val numberOfRounds: Int,
  override val type: GameType,
  override val playersType: PlayersType = PlayersType.Singleplayer,
  override val id: Int,
  override val color: GameInfoColor,
  val fullName: LocalizedText,
  override val shortName: LocalizedText,
  override val requiresSubscription: Boolean,
  override val numberOfTrials: Int,
  override val leaderboardId: LeaderBoardId,
  override val gameUiMode: GameUiMode,
) : Item
