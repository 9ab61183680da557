/*
 * Groups games of one players type under a localized name, a color and an icon.
 */
package game.model

import results.PlayersType
import resources.GameIconImage
import resources.LocalizedText

data class GamesGroup(
    val games: List<Item>,
    val groupName: LocalizedText,
    val playersType: PlayersType,
    val color: GameInfoColor,
    val icon: GameIconImage
)
