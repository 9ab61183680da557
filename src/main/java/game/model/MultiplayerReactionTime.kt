/*
 * Holds the settings of one multiplayer reaction-time game as an immutable Item, adding a life
 * count and a tap margin measured as a Duration.
 */
package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import kotlin.time.Duration
import resources.LocalizedText

/**
 * Unlike the two single-player models, leaderboardId here is nullable and defaults to null.
 */
data class MultiplayerReactionTime(
  val numberOfLives: Int,
  val tapMargin: Duration,
  override val type: GameType,
  override val playersType: PlayersType = PlayersType.Multiplayer,
  override val id: Int,
  override val color: GameInfoColor,
  val fullName: LocalizedText,
  override val shortName: LocalizedText,
  override val requiresSubscription: Boolean,
  override val numberOfTrials: Int,
  override val leaderboardId: LeaderBoardId? = null,
  override val gameUiMode: GameUiMode
) : Item
