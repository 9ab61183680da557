/*
 * Holds the settings of one whack-a-mole game as an immutable Item, adding mole count, colour
 * mode, colour list and size values, while fixing its game type and player type.
 */
package game.model

import app.promotion.LeaderBoardId
import results.GameType
import results.PlayersType
import resources.LocalizedText

data class WhackAMole(
  override val id: Int,
  val fullName: LocalizedText,
  override val shortName: LocalizedText,
  override val color: GameInfoColor,
  override val requiresSubscription: Boolean,
  override val numberOfTrials: Int,
  override val leaderboardId: LeaderBoardId,
  override val gameUiMode: GameUiMode,
  val whackAMoleMode: ColorMode,
  val moles: Int,
  val gameColors: List<GameInfoColor>,
  val sideSize: Int,
  val wrongSize: Int,
) : Item {

  /**
   * Because these two are declared in the body, they stay out of the generated equals, hashCode,
   * toString, copy and componentN.
   */
  override val type: GameType = GameType.Vision
  override val playersType: PlayersType = PlayersType.Singleplayer
}
