package navigation

import androidx.lifecycle.SavedStateHandle

/**
 * The arguments of a game's route: the id of the game to play.
 */
class SavedStateArgs(handle: SavedStateHandle) {
    val gameId: Int = checkNotNull(handle.get<Int>(GAME_ID)) { "No $GAME_ID in the route" }

    companion object {
        const val GAME_ID = "gameId"
    }
}
