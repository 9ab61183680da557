/*
 * Checks the data-layer use cases against the app's real Koin modules under Robolectric, loading
 * them before each test and stopping Koin after it. Results go in through GameResultsRepository
 * and come back through ResultsSectionsLoader, whose first emitted sections are flattened into one
 * games list. Suspend calls and flows are read with runBlocking and first.
 */
package app.usecases

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.engagement.AccessState
import app.koin
import app.loadAppModules
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.promotion.AccessStatus
import app.scoreboard.LeaderboardRealmStore
import app.scoreboard.toDomain
import app.scoreboard.toDto
import com.cylavik.minigames.migration.LeaderboardResultDto
import com.revenuecat.purchases.kmp.Purchases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import repository.ConfigSource
import repository.GameResultsRepository
import repository.SettingsRepository
import results.GameResultToAdd
import results.GameScore
import services.PurchasesService
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun modules() = loadAppModules()

    @After
    fun endKoin() = stopKoin()

    /**
     * A getter, so each save takes the current local time in the system time zone.
     */
    private val now get() = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

    private fun save(gameId: Int, score: GameScore) = koin<GameResultsRepository>().saveResult(GameResultToAdd(gameId, now, score))

    /**
     * Each call loads the sections again, so it sees every result saved before it.
     */
    private fun games() = runBlocking { koin<ResultsSectionsLoader>().loadSections().first() }.flatMap { it.games }

    /**
     * Throws NoSuchElementException if no game has that id.
     */
    private fun game(id: Int) = games().first { it.gameInfo.id == id }

    @Test
    fun aSavedResultIsTheBestOfItsGameUnlessItIsLost() {
        // Game 1 gets times of 300 and 250 ms and a loss; the lower time, 250 ms, is expected as
        // the best, and the loss is ignored.
        save(1, GameScore.TimeScore(300.milliseconds))
        save(1, GameScore.TimeScore(250.milliseconds))
        save(1, GameScore.LostScore)
        // For value scores the higher one, 9, is expected as the best.
        save(4, GameScore.ValueScore(3))
        save(4, GameScore.ValueScore(9))
        save(8, GameScore.LostScore)
        val byGame = runBlocking { koin<GameResultsRepository>().observeAll().first() }.results
        // All three saves of game 1 are kept, the loss included.
        assertEquals(3, byGame.getValue(1).size)
        assertEquals(GameScore.TimeScore(250.milliseconds), game(1).bestResult?.score)
        assertEquals(GameScore.ValueScore(9), game(4).bestResult?.score)
        // A game with only a loss has no best result, yet the loss still counts among its own
        // results.
        assertNull(game(8).bestResult)
        assertEquals(1, game(8).myResults.size)
    }

    @Test
    fun accessIsFreeSubscribedTrialOrNone() {
        // The asserts below expect these saves to leave game 2 with two trial plays and game 3
        // with none, while game 1 stays free.
        runBlocking { repeat(3) { koin<SettingsRepository>().saveValue(3) } }
        runBlocking { koin<SettingsRepository>().saveValue(2) }
        assertEquals(AccessStatus.FreeGame, game(1).itemAccess)
        assertEquals(AccessStatus.Trial(remainingPlays = 2), game(2).itemAccess)
        assertEquals(AccessStatus.NoAccess, game(3).itemAccess)
        // Resolves the service before the grant, so it already exists when the entitlement
        // changes.
        koin<PurchasesService>()
        Purchases.sharedInstance.grantEntitlement("pro", subscription = true)
        assertTrue(koin<PurchasesService>().getState().value is AccessState.HasAccess)
        assertEquals(AccessStatus.SubscriptionAccess, game(3).itemAccess)
        // A free game stays FreeGame even with a subscription.
        assertEquals(AccessStatus.FreeGame, game(1).itemAccess)
    }

    /**
     * Replaces the stored review requests with one epoch-millisecond timestamp per argument, each
     * that many seconds before now, joined by commas; reviewRequestsAgo(100, 30) stores two of
     * them.
     */
    private fun reviewRequestsAgo(vararg seconds: Int) = runBlocking {
        val times = seconds.map { (Clock.System.now() - it.seconds).toEpochMilliseconds() }
        koin<DataStore<Preferences>>().edit { it[stringPreferencesKey("review_requests")] = times.joinToString(",") }
    }

    private fun eligible() = runBlocking { koin<ReviewEligibilityChecker>().isReviewEligible(1) }

    @Test
    fun aReviewIsAskedForAfterAWinAndNotTooOften() {
        // A loss alone does not make game 1 eligible; the win saved next does.
        save(1, GameScore.LostScore)
        assertFalse(eligible())
        save(1, GameScore.TimeScore(250.milliseconds))
        assertTrue(eligible())
        // These pairs pin the spacing the checker keeps. One request 10 s ago blocks and one 16 s
        // ago does not. Of two requests, a later one 30 s ago blocks and one 61 s ago does not.
        // Three requests within 200 s block.
        reviewRequestsAgo(10)
        assertFalse(eligible())
        reviewRequestsAgo(16)
        assertTrue(eligible())
        reviewRequestsAgo(100, 30)
        assertFalse(eligible())
        reviewRequestsAgo(100, 61)
        assertTrue(eligible())
        reviewRequestsAgo(200, 100, 90)
        assertFalse(eligible())
        runBlocking { koin<AppReviewUseCase>().requestAppReview() }
        assertEquals(4, runBlocking { koin<repositories.AppInfoRepository>().recentPlays() }.size)
    }

    /**
     * Only the rank varies, so two calls with the same rank give results equal in every field.
     */
    private fun dto(rank: Long) = LeaderboardResultDto().apply {
        leaderboardId = "board"
        dateTime = "2026-12-16T10:00:00Z"
        this.rank = rank
    }

    @Test
    fun theLeaderboardStoreKeepsOneOfEachResult() {
        // The cast throws ClassCastException if ConfigSource is bound to another type.
        val store = koin<ConfigSource>() as LeaderboardRealmStore
        store.saveResult(dto(4))
        // The repeated result is expected only once, and the list keeps the order of first saving:
        // 4, then 3.
        store.saveResult(dto(4))
        store.saveResult(dto(3))
        assertEquals(listOf(4L, 3L), runBlocking { store.observeResults().first() }.map { it.rank })
    }

    @Test
    fun scoresAreStoredAsTextAndReadBack() {
        val scores = listOf(GameScore.ValueScore(42), GameScore.LostScore, GameScore.TimeScore(1.5.seconds))
        val stored = scores.map { GameResultToAdd(1, now, it).toDto() }
        // A value score is stored as its number, a loss as "lost", and a time as a prefix followed
        // by the duration's text; reading them back gives equal scores.
        assertEquals(listOf("42", "lost", "[time score]1.5s"), stored.map { it.score })
        assertEquals(scores, stored.map { it.toDomain().score })
    }
}
