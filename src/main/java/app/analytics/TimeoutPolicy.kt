package app.analytics

import config.ApiKeys
import config.Platform
import game.model.ColorChooser
import game.model.FinderGame
import game.model.Item
import game.model.MultiplayerReactionTime
import game.model.SimpleReactionTime
import game.model.WhackAMole
import leaderboard.CellValue
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal abstract class TimeoutPolicy {
    companion object {
        /**
         * Turns a raw millisecond value into the timeout kind each game uses. Multiplayer games
         * get null. The when has no else branch, so every new Item subtype needs its own branch
         * here.
         */
        fun createTimeout(
            value: Long,
            gameInfo: Item,
        ): CellValue? {
            val longValue = value
            return when (gameInfo) {
                is SimpleReactionTime -> {
                    var timeout: CellValue?
                    timeout = CellValue.ScaledTimeout(longValue.toDuration(DurationUnit.MILLISECONDS))
                    timeout
                }

                is ColorChooser -> {
                    var timeout: CellValue?
                    timeout = CellValue.FixedTimeout(longValue)
                    timeout
                }

                is FinderGame, is WhackAMole -> {
                    // No else branch, so every Platform value must be listed.
                    when (ApiKeys.current().platform) {
                        Platform.Android -> {
                            var timeout: CellValue?
                            timeout = CellValue.ScaledTimeout(longValue.toDuration(DurationUnit.MILLISECONDS))
                            timeout
                        }

                        // iOS values are scaled by ten
                        Platform.Ios -> {
                            var timeout: CellValue?
                            timeout = CellValue.ScaledTimeout((value * 10).toDuration(DurationUnit.MILLISECONDS))
                            timeout
                        }
                    }
                }

                is MultiplayerReactionTime -> {
                    val timeout = null
                    timeout
                }
            }
        }
    }
}
