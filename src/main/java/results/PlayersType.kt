/*
 * Solo or multiplayer; game list rows show the host icon only for Multiplayer.
 */
package results

enum class PlayersType { Singleplayer, Multiplayer }
