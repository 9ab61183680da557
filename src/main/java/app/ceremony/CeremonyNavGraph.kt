/*
 * Registers one destination per game kind, each taking an integer game id in its route, and opens
 * the right one by looking the game up in GameRepository's catalogue. The add functions must run
 * while the NavHost graph is built, or navigateToGame finds no matching route. Exit and colour
 * callbacks pass straight through to each game's host composable.
 */
package app.ceremony

import androidx.compose.ui.graphics.Color
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.finished.ColorChooserHost
import app.game.ui.ReactionGameContent
import app.game.ui2.WhackAMoleHost
import app.inprogress.FinderHost
import game.model.ColorChooser
import game.model.FinderGame
import game.model.MultiplayerReactionTime
import game.model.SimpleReactionTime
import game.model.WhackAMole
import games.GameRepository
import navigation.SavedStateArgs
import ui.multiplayer.reaction.LobbyScreenContent

/**
 * The games' routes, one per kind of game, each with the id of the game to play.
 */
object CeremonyNavGraph {
    /**
     * Each base must stay unique, and navigateToGame reuses the same constant, so renaming one
     * here changes both the pattern and the navigation target.
     */
    private const val REACTION = "ceremony"
    private const val FINDER = "ceremony_info"
    private const val COLOR_CHOOSER = "ceremony_history"
    private const val WHACK_A_MOLE = "ceremony_settings"
    private const val TWO_PLAYERS = "ceremony_colors"

    /**
     * For example, the REACTION pattern is ceremony/ followed by the GAME_ID placeholder in
     * braces.
     */
    private fun route(base: String) = "$base/{${SavedStateArgs.GAME_ID}}"

    /**
     * The id argument is read as an Int for every destination.
     */
    private val arguments = listOf(navArgument(SavedStateArgs.GAME_ID) { type = NavType.IntType })

    /** The single-player reaction game, which paints the whole screen. */
    fun addReactionGraph(builder: NavGraphBuilder, setSystemColor: (Color) -> Unit, back: () -> Unit) =
        builder.composable(route(REACTION), arguments) { ReactionGameContent(exit = back, setSystemColor = setSystemColor) }

    fun addFinderGraph(builder: NavGraphBuilder, back: () -> Unit) =
        builder.composable(route(FINDER), arguments) { FinderHost(exit = back) }

    fun addColorChooserGraph(builder: NavGraphBuilder, back: () -> Unit) =
        builder.composable(route(COLOR_CHOOSER), arguments) { ColorChooserHost(exit = back) }

    fun addWhackAMoleGraph(builder: NavGraphBuilder, back: () -> Unit) =
        builder.composable(route(WHACK_A_MOLE), arguments) { WhackAMoleHost(exit = back) }

    /** The two-player game, whose halves take their own colours. */
    fun addTwoPlayerGraph(
        builder: NavGraphBuilder,
        setTopColor: (Color) -> Unit,
        setBottomColor: (Color) -> Unit,
        back: () -> Unit,
    ) = builder.composable(route(TWO_PLAYERS), arguments) {
        LobbyScreenContent(exit = back, setTopColor = setTopColor, setBottomColor = setBottomColor)
    }

    /** Opens the game's route, chosen by the kind of the game in the catalogue. */
    fun navigateToGame(navController: NavHostController, gameId: Int) {
        // first throws NoSuchElementException when no game has this id. The when has no else
        // branch, so a new game kind needs its own branch and route here.
        val base = when (GameRepository.getGames().first { it.id == gameId }) {
            is SimpleReactionTime -> REACTION
            is FinderGame -> FINDER
            is ColorChooser -> COLOR_CHOOSER
            is WhackAMole -> WHACK_A_MOLE
            is MultiplayerReactionTime -> TWO_PLAYERS
        }
        // For example, a FinderGame with id 7 goes to ceremony_info/7, which matches the FINDER
        // pattern.
        navController.navigate("$base/$gameId")
    }
}
