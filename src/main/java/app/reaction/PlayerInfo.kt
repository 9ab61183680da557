/*
 * Holds a player's id, name and lives as plain values.
 */
package app.reaction

data class PlayerInfo(
    val id: Int,
    val name: String,
    val lives: Int,
)
