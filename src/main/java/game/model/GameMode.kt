/*
 * Single-player or multiplayer game mode, each carrying a numeric mode id.
 */
package game.model

sealed class GameMode(val modeId: Int) {
    class SinglePlayerMode(modeId: Int) : GameMode(modeId)
    class MultiPlayerMode(modeId: Int) : GameMode(modeId)
}
