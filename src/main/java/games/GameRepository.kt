/*
 * Builds the fixed game catalogue once, on first use of the object. Small factory functions fill
 * in the settings each game kind shares, such as trial count, colours, leaderboard id and tile
 * look. The groups list then holds sixteen games, ids 1 to 16, in dashboard order. gamesGroups
 * returns the groups as built and getGames flattens them in the same order. Whether a game is
 * locked is decided per kind from its type, difficulty, mode or an explicit flag, so the free
 * games are 1, 4, 8, 11 and 14.
 */
package games

import androidx.compose.ui.graphics.Color
import app.drawables.*
import app.promotion.LeaderBoardId
import game.model.ColorChooser
import game.model.ColorMode
import game.model.Difficulty
import game.model.FinderGame
import game.model.GameIcon
import game.model.GameInfoColor
import game.model.GameMode
import game.model.GameTextMode
import game.model.GamesGroup
import game.model.Item
import game.model.MultiplayerReactionTime
import game.model.SimpleReactionTime
import game.model.WhackAMole
import palette.ColorPalette
import resources.GameIconImage
import resources.LocalizedText
import results.GameType
import results.PlayersType
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The catalogue: every game with its parameters, in the groups the dashboard shows. The first game
 * of each group is free; the others need a subscription after their trial plays.
 */
object GameRepository {
    /**
     * Passed as numberOfTrials to every game built here, so changing it changes the trial count of
     * the whole catalogue at once.
     */
    private const val TRIAL_PLAYS = 3

    /**
     * Thirty distinct animal emojis, handed to every finder game as its pool of symbols. Because
     * this is a Set, a repeated literal would collapse into one entry.
     */
    private val EMOJIS = setOf(
        "🐶", "🐱", "🐭", "🐹", "🐰", "🦊", "🐻", "🐼", "🐨", "🐯",
        "🦁", "🐮", "🐷", "🐸", "🐵", "🐔", "🐧", "🐦", "🐤", "🦆",
        "🦅", "🦉", "🦇", "🐺", "🐗", "🐴", "🦄", "🐝", "🐛", "🦋",
    )

    /**
     * One colour pair per game kind. Each pair is shared by that kind's games and its group, and
     * the chooser and mole games also use it for their text-tile labels.
     */
    private val reactionColor = GameInfoColor(Color(0xFF2E7D32), Color.White)
    private val chooserColor = GameInfoColor(Color(0xFF1565C0), Color.White)
    private val finderColor = GameInfoColor(Color(0xFFF9A825), Color.Black)
    private val moleColor = GameInfoColor(Color(0xFF6A1B9A), Color.White)
    private val duelColor = GameInfoColor(Color(0xFFC62828), Color.White)

    // The colour games deal the palette's colours; the chips take them as their container colour.
    private fun paletteColors(count: Int) =
        ColorPalette.allColors().take(count).map { GameInfoColor(it.color, Color.White) }

    /**
     * Android and iOS get the same id text; for example, game 9 gets leaderboard_game_9 on both.
     */
    private fun leaderboard(id: Int) = LeaderBoardId(androidId = "leaderboard_game_$id", iosId = "leaderboard_game_$id")

    /**
     * Each reaction game has three rounds. Only the Vision type is free, so game 1 is free and
     * games 2 and 3 need a subscription.
     */
    private fun reaction(id: Int, type: GameType, full: LocalizedText, short: LocalizedText, icon: GameIconImage) =
        SimpleReactionTime(
            numberOfRounds = 3,
            type = type,
            id = id,
            color = reactionColor,
            fullName = full,
            shortName = short,
            requiresSubscription = type != GameType.Vision,
            numberOfTrials = TRIAL_PLAYS,
            leaderboardId = leaderboard(id),
            gameUiMode = GameIcon(icon),
        )

    // Two chips in single-player mode, four in multi-player mode; a swatch to match (mode id 1) or a
    // colour's name drawn in another colour (mode id 2). All the palette's colours are dealt.
    private fun chooser(id: Int, mode: GameMode, free: Boolean, full: LocalizedText, short: LocalizedText) =
        ColorChooser(
            id = id,
            fullName = full,
            shortName = short,
            length = 20.seconds,
            mode = mode,
            color = chooserColor,
            gameColors = paletteColors(ColorPalette.allColors().size),
            requiresSubscription = !free,
            numberOfTrials = TRIAL_PLAYS,
            leaderboardId = leaderboard(id),
            gameUiMode = GameTextMode(short, chooserColor),
        )

    /**
     * Only EASY is free, so game 8 is free and games 9 and 10 are locked. side goes to minCount
     * and rounds goes to maxCount; for example, game 10 gets 5 and 10.
     */
    private fun finder(id: Int, difficulty: Difficulty, side: Int, rounds: Int, full: LocalizedText, short: LocalizedText, icon: GameIconImage) =
        FinderGame(
            id = id,
            fullName = full,
            shortName = short,
            color = finderColor,
            requiresSubscription = difficulty != Difficulty.EASY,
            numberOfTrials = TRIAL_PLAYS,
            leaderboardId = leaderboard(id),
            gameUiMode = GameIcon(icon),
            finderDifficulty = difficulty,
            minCount = side,
            maxCount = rounds,
            emojis = EMOJIS,
        )

    /**
     * Only StaticColors is free, so game 11 is free and games 12 and 13 are locked. Each game gets
     * 10 moles. paletteColors pairs every palette colour, in palette order, with white, and
     * because take stops at the end of the list, a count larger than the palette would still give
     * every colour. side and wrong pass through as sideSize and wrongSize; for example, game 13
     * gets 4 and 4.
     */
    private fun moles(id: Int, mode: ColorMode, side: Int, wrong: Int, full: LocalizedText, short: LocalizedText) =
        WhackAMole(
            id = id,
            fullName = full,
            shortName = short,
            color = moleColor,
            requiresSubscription = mode != ColorMode.StaticColors.INSTANCE,
            numberOfTrials = TRIAL_PLAYS,
            leaderboardId = leaderboard(id),
            gameUiMode = GameTextMode(short, moleColor),
            whackAMoleMode = mode,
            moles = 10,
            gameColors = paletteColors(ColorPalette.allColors().size),
            sideSize = side,
            wrongSize = wrong,
        )

    /**
     * Each duel has three lives and a 30ms tapMargin. As with the reaction games, only Vision is
     * free, so game 14 is free and games 15 and 16 are locked.
     */
    private fun duel(id: Int, type: GameType, full: LocalizedText, short: LocalizedText, icon: GameIconImage) =
        MultiplayerReactionTime(
            numberOfLives = 3,
            tapMargin = 30.milliseconds,
            type = type,
            id = id,
            color = duelColor,
            fullName = full,
            shortName = short,
            requiresSubscription = type != GameType.Vision,
            numberOfTrials = TRIAL_PLAYS,
            gameUiMode = GameIcon(icon),
        )

    /**
     * The chooser's free flag is true only for game 4, so both games of the third group (6 and 7)
     * need a subscription. Ids are written in by hand, 1 to 16 with no gaps, and nothing here
     * checks them for duplicates. Only the last group is marked Multiplayer, so it is the only one
     * the multi-player filter lists.
     */
    private val groups: List<GamesGroup> = listOf(
        GamesGroup(
            games = listOf(
                reaction(1, GameType.Vision, Res.string.game_1_name, Res.string.game_1_sub_name, getVisionModeDrawable()),
                reaction(2, GameType.Audio, Res.string.game_2_name, Res.string.game_2_sub_name, getAudioModeDrawable()),
                reaction(3, GameType.VIBRATION, Res.string.game_3_name, Res.string.game_3_sub_name, getVibrationModeDrawable()),
            ),
            groupName = Res.string.group_1_name,
            playersType = PlayersType.Singleplayer,
            color = reactionColor,
            icon = getTapDrawable(),
        ),
        GamesGroup(
            games = listOf(
                chooser(4, GameMode.SinglePlayerMode(1), true, Res.string.game_4_name, Res.string.game_4_sub_name),
                chooser(5, GameMode.SinglePlayerMode(2), false, Res.string.game_5_name, Res.string.game_5_sub_name),
            ),
            groupName = Res.string.group_2_name,
            playersType = PlayersType.Singleplayer,
            color = chooserColor,
            icon = getTwoColorsGameDrawable(),
        ),
        GamesGroup(
            games = listOf(
                chooser(6, GameMode.MultiPlayerMode(1), false, Res.string.game_6_name, Res.string.game_6_sub_name),
                chooser(7, GameMode.MultiPlayerMode(2), false, Res.string.game_7_name, Res.string.game_7_sub_name),
            ),
            groupName = Res.string.group_3_name,
            playersType = PlayersType.Singleplayer,
            color = chooserColor,
            icon = getFourColorsGameDrawable(),
        ),
        GamesGroup(
            games = listOf(
                finder(8, Difficulty.EASY, 3, 5, Res.string.game_8_name, Res.string.game_8_sub_name, getCatDrawable()),
                finder(9, Difficulty.MEDIUM, 4, 7, Res.string.game_9_name, Res.string.game_9_sub_name, getBearDrawable()),
                finder(10, Difficulty.HARD, 5, 10, Res.string.game_10_name, Res.string.game_10_sub_name, getLionDrawable()),
            ),
            groupName = Res.string.group_4_name,
            playersType = PlayersType.Singleplayer,
            color = finderColor,
            icon = getEmojiDrawable(),
        ),
        GamesGroup(
            games = listOf(
                moles(11, ColorMode.StaticColors.INSTANCE, 3, 2, Res.string.game_11_name, Res.string.game_11_sub_name),
                moles(12, ColorMode.DynamicColors.INSTANCE, 4, 3, Res.string.game_12_name, Res.string.game_12_sub_name),
                moles(13, ColorMode.MultiSelect(2), 4, 4, Res.string.game_13_name, Res.string.game_13_sub_name),
            ),
            groupName = Res.string.group_5_name,
            playersType = PlayersType.Singleplayer,
            color = moleColor,
            icon = getColorGridDrawable(),
        ),
        GamesGroup(
            games = listOf(
                duel(14, GameType.Vision, Res.string.game_14_name, Res.string.game_14_sub_name, getVisionModeDrawable()),
                duel(15, GameType.Audio, Res.string.game_15_name, Res.string.game_15_sub_name, getAudioModeDrawable()),
                duel(16, GameType.VIBRATION, Res.string.game_16_name, Res.string.game_16_sub_name, getVibrationModeDrawable()),
            ),
            groupName = Res.string.group_6_name,
            playersType = PlayersType.Multiplayer,
            color = duelColor,
            icon = getColorWheelDrawable(),
        ),
    )

    /**
     * Returns the same list each time, built once with the object; the List type gives callers no
     * way to add or remove groups.
     */
    fun gamesGroups(): List<GamesGroup> = groups

    /**
     * Games come in group order and then in their order within each group, so index 0 is game 1
     * and index 15 is game 16.
     */
    fun getGames(): List<Item> = groups.flatMap { it.games }
}
