/*
 * Tests the game catalogue and the plain model functions. The first test composes every game's
 * short name and every group's name to check that each string resource resolves to non-blank text.
 * The other tests call isImprovement, format, TrialGamesInfo.recordPlay and getIdForPlatform
 * directly with small worked values.
 */
package games

import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.runComposeUiTest
import app.promotion.LeaderBoardId
import app.promotion.TrialGame
import app.promotion.TrialGamesInfo
import app.promotion.getIdForPlatform
import leaderboard.CellInfo
import leaderboard.CellValue
import org.jetbrains.compose.resources.stringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import results.GameScore
import results.isImprovement
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@OptIn(ExperimentalTestApi::class)
class ModelTest {
    /**
     * JUnit makes a new instance for each test, so the catalogue is read once per test.
     */
    private val games = GameRepository.getGames()

    @Test
    fun theCatalogueHasUniqueIdsGroupsOfOnePlayersTypeAndTheTextsOfItsGames() = runComposeUiTest {
        // The id set is as large as the list only when no id repeats.
        assertEquals(games.size, games.map { it.id }.toSet().size)
        GameRepository.gamesGroups().forEach { group -> assertTrue(group.games.all { it.playersType == group.playersType }) }
        val texts = games.map { it.shortName } + GameRepository.gamesGroups().map { it.groupName }
        // Each Text is tagged with its index in texts, so the check below can find each one.
        setContent { Column { texts.forEachIndexed { index, text -> Text(stringResource(text), Modifier.testTag("$index")) } } }
        texts.indices.forEach { index ->
            waitUntil(timeoutMillis = 5_000) {
                onNodeWithTag("$index").fetchSemanticsNode().config[SemanticsProperties.Text].single().text.isNotBlank()
            }
        }
    }

    /**
     * Only the value differs between the cells below.
     */
    private fun cell(value: CellValue) = CellInfo("board", value, null, 0)

    @Test
    fun aScoreImprovesOnTheLeaderboardWhenItIsFasterOrHigher() {
        // A loss improves on an empty leaderboard. Otherwise an improvement must be strict: 200 ms
        // beats 250 ms but 250 ms does not, 8 beats 7 but 7 does not, and a loss does not beat a
        // cell of 7.
        assertTrue(GameScore.LostScore.isImprovement(null))
        assertTrue(GameScore.TimeScore(200.milliseconds).isImprovement(cell(CellValue.ScaledTimeout(250.milliseconds))))
        assertFalse(GameScore.TimeScore(250.milliseconds).isImprovement(cell(CellValue.ScaledTimeout(250.milliseconds))))
        assertTrue(GameScore.ValueScore(8).isImprovement(cell(CellValue.FixedTimeout(7))))
        assertFalse(GameScore.ValueScore(7).isImprovement(cell(CellValue.FixedTimeout(7))))
        assertFalse(GameScore.LostScore.isImprovement(cell(CellValue.FixedTimeout(7))))
    }

    @Test
    fun scoresFormatByTheirKindAndSize() {
        assertEquals("lost", GameScore.LostScore.format())
        assertEquals("12", GameScore.ValueScore(12).format())
        // A no-break space joins number and unit. Times under a second are shown in whole ms, 12.5
        // s is shown with two decimals, and 90 s is shown as minutes and seconds.
        assertEquals("250\u00A0ms", GameScore.TimeScore(250.milliseconds).format())
        assertEquals("12.50\u00A0s", GameScore.TimeScore(12.5.seconds).format())
        assertEquals("1m 30s", GameScore.TimeScore(90.seconds).format())
    }

    @Test
    fun aPlayIsCountedForItsGameOnly() {
        val info = TrialGamesInfo(emptyList())
        // A repeat play adds to its game's count, and a new game is appended with a count of 1.
        info.recordPlay(3)
        info.recordPlay(3)
        info.recordPlay(5)
        assertEquals(listOf(TrialGame(3, 2), TrialGame(5, 1)), info.trialGames)
    }

    @Test
    fun theLeaderboardOfThePlatformIsTheAndroidOne() {
        // On this platform the Android id is the one picked.
        assertEquals("a", LeaderBoardId(androidId = "a", iosId = "i").getIdForPlatform())
    }
}
