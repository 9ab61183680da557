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
         * Turns a raw leaderboard value (milliseconds, or points for the colour chooser) into the
         * cell value each game uses. Multiplayer games get null. The when has no else branch, so
         * every new Item subtype needs its own branch here.
         */
        fun createCellValue(
            value: Long,
            gameInfo: Item,
        ): CellValue? {
            return when (gameInfo) {
                is SimpleReactionTime -> CellValue.ScaledTimeout(value.toDuration(DurationUnit.MILLISECONDS))

                is ColorChooser -> CellValue.FixedTimeout(value)

                is FinderGame, is WhackAMole -> {
                    // No else branch, so every Platform value must be listed.
                    when (ApiKeys.current().platform) {
                        Platform.Android -> CellValue.ScaledTimeout(value.toDuration(DurationUnit.MILLISECONDS))

                        // iOS values are scaled by ten
                        Platform.Ios -> CellValue.ScaledTimeout((value * 10).toDuration(DurationUnit.MILLISECONDS))
                    }
                }

                is MultiplayerReactionTime -> null
            }
        }
    }
}
