/*
 * Runs the app's platform-facing services under Robolectric against the Koin graph that
 * loadAppModules builds. It checks what each service hands to Android or to a library: vibration,
 * tone, volume, leaderboard, review, sharing, purchases, ads and the install referrer. setUp must
 * run before any koin() lookup, and it points ActivityProvider at a MainActivity, which review,
 * sharing and ads go through. tearDown clears that activity and stops Koin, so each test gets its
 * own graph. The Mixpanel instance's event list is shared by the services and cleared per test, so
 * assertions read the last event or search events by name.
 */
package app.engagement

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import android.os.VibratorManager
import androidx.compose.ui.graphics.ImageBitmap
import app.domain.analytics.AnalyticsTracker
import app.koin
import app.loadAppModules
import app.settings.SettingsRepository
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.play.core.review.ReviewManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.PurchasesException
import game.model.Item
import gameservice.GameKitNative
import gameservice.GameKitService
import gameservice.PlayerScoreSource
import games.GameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import leaderboard.Score
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToneGenerator
import results.GameScore
import services.AppRepository
import services.PurchasesService
import kotlin.time.Duration.Companion.milliseconds

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    /**
     * Built but taken through no lifecycle step; the tests only need an Activity object for
     * ActivityProvider and for shadowOf to read started intents.
     */
    private val activity = Robolectric.buildActivity(app.MainActivity::class.java).get()
    /**
     * A getter rather than a stored value, because Koin only starts in setUp, after the field
     * initializers have run.
     */
    private val application get() = koin<Application>()
    /**
     * Looked up on each use; getInstance with the same context and token gives the shared instance
     * whose recorded events the services append to.
     */
    private val events get() = MixpanelAPI.getInstance(application, "YOUR_PROJECT_TOKEN", true).events

    @Before
    fun setUp() {
        loadAppModules()
        ActivityProvider.activity = activity
        // Anything already recorded would otherwise be picked up by events.last() or by the none
        // check in the referrer test.
        events.clear()
    }

    @After
    fun tearDown() {
        ActivityProvider.activity = null
        // Ends this test's Koin graph so that its singletons, such as the purchases state, do not
        // carry into the next test.
        stopKoin()
    }

    /**
     * Throws NoSuchElementException if the repository has no game with that id.
     */
    private fun game(id: Int) = GameRepository.getGames().first { it.id == id }

    @Test
    fun vibrationReachesTheVibratorOnceInitialized() {
        val vibrator = (application.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        // A fresh instance built outside Koin: its vibrate must leave the vibrator idle and log an
        // "Error" event, while the Koin-provided one vibrates for 100 ms.
        val uninitialized = VibrationServiceImpl(application, koin())
        uninitialized.vibrate()
        assertFalse(shadowOf(vibrator).isVibrating)
        assertEquals("Error", events.last().first)
        koin<VibrationService>().vibrate()
        assertTrue(shadowOf(vibrator).isVibrating)
        assertEquals(100L, shadowOf(vibrator).milliseconds)
    }

    @Test
    fun theBeepPlaysATone() {
        koin<BeepPlayer>().play()
        // ShadowToneGenerator keeps the tones played, so last() is the one from this play call.
        assertEquals(ToneGenerator.TONE_PROP_BEEP, ShadowToneGenerator.getPlayedTones().last().type())
    }

    @Test
    fun theVolumeIsReportedAndFollowed() = runBlocking {
        val audio = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // The music stream starts at 0 and later goes to its maximum, and the observer must report
        // 0 then 1: the level as a fraction of the stream maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val volumes = mutableListOf<Number>()
        // Unconfined runs the collector on this thread at once, up to its first suspension, so the
        // starting value is collected before the volume changes.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { koin<AudioVolumeObserver>().observeVolume().collect { volumes += it } }
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)
        // The new level is picked up through this broadcast, whose receivers only run once the
        // main looper is idled.
        application.sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        // Stops the collector, which runs in its own scope outside runBlocking and would otherwise
        // stay subscribed.
        job.cancel()
        assertEquals(listOf(0f, 1f), volumes)
    }

    @Test
    fun aSubmittedScoreComesBackFromTheLeaderboard() = runBlocking {
        val service = koin<GameKitService>()
        // A TimeScore of 250 ms reaches game 1's leaderboard as 250, and with only this score
        // there the player ranks first.
        assertTrue(service.submitScore(game(1), GameScore.TimeScore(250.milliseconds)).isSuccess)
        val entry = koin<PlayerScoreSource>().loadPlayerScore("leaderboard_game_1").getOrThrow()
        assertEquals(250L, entry.playerResult)
        assertEquals(Score.Ranked(1), entry.score)
    }

    @Test
    fun theReviewFlowRunsOverTheActivity() {
        koin<AppReviewGateway>().showAppReview()
        // shownTo lists the activities a review flow was shown over; the last must be the one set
        // in ActivityProvider.
        assertEquals(activity, ReviewManager.shownTo.last())
    }

    @Test
    fun sharingTextStartsAChooser() {
        koin<AppRepository>().shareText("https://example.com") {}
        // shareText starts the chooser for a result through the activity, so it is found in the
        // shadow's queue, with the text in the wrapped intent's EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://example.com", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withoutPaymentThereIsNoPurchaseAndBuyingDoesNotComplete() = runBlocking {
        val purchases = koin<PurchasesService>()
        // With no entitlement granted, the state stays NoAccess both before and after a purchase
        // attempt that fails with PurchasesException.
        assertEquals(AccessState.NoAccess, purchases.getState().value)
        assertFalse(purchases.isLifetimeFree())
        assertTrue(runCatching { purchases.awaitPurchase() }.exceptionOrNull() is PurchasesException)
        assertEquals(AccessState.NoAccess, purchases.getState().value)
    }

    @Test
    fun anEntitlementIsASubscriptionOrAPurchase() {
        val purchases = koin<PurchasesService>()
        // A one-off entitlement maps to IAP and a subscription to SUBSCRIPTION; the state is
        // checked straight after each grant, with no waiting.
        Purchases.sharedInstance.grantEntitlement("pro", subscription = false)
        assertEquals(AccessState.HasAccess(PurchaseType.IAP), purchases.getState().value)
        Purchases.sharedInstance.grantEntitlement("pro", subscription = true)
        assertEquals(AccessState.HasAccess(PurchaseType.SUBSCRIPTION), purchases.getState().value)
    }

    /** Records what GameKitServiceImpl hands on to the platform's game service. */
    private class RecordingNative(private val signedIn: Boolean) : GameKitNative {
        /**
         * Each submission the service passes on, as a leaderboard id and raw score, in call order.
         */
        val submitted = mutableListOf<Pair<String, Long>>()
        override suspend fun submitScore(leaderboardId: String, score: Long) = Result.success(Unit).also { submitted += leaderboardId to score }
        override suspend fun loadPlayerAvatar() = Result.success<ImageBitmap?>(null)
        override suspend fun signIn() = Result.success(Unit)
        /**
         * Answers synchronously with the fixed sign-in flag; onError is never called.
         */
        override fun checkAuthentication(isAuthenticated: (Boolean) -> Unit, onError: (Exception) -> Unit) = isAuthenticated(signedIn)
        override fun showLeaderboard(leaderboardId: String?) = Unit
    }

    @Test
    fun scoresAreSubmittedInEachGamesUnitOnlyWhenSignedIn() = runBlocking {
        val native = RecordingNative(signedIn = true)
        val service = GameKitServiceImpl(koin<AnalyticsTracker>(), native)
        val time = GameScore.TimeScore(1234.milliseconds)
        // Games 1, 8 and 11 take a time, sent in whole milliseconds (1234 ms gives 1234); game 4
        // takes a value, sent as its count, 7. Each goes to "leaderboard_game_" followed by the
        // game id.
        listOf<Pair<Item, GameScore>>(game(1) to time, game(4) to GameScore.ValueScore(7), game(8) to time, game(11) to time)
            .forEach { (item, score) -> assertTrue(service.submitScore(item, score).isSuccess) }
        assertEquals(
            listOf("leaderboard_game_1" to 1234L, "leaderboard_game_4" to 7L, "leaderboard_game_8" to 1234L, "leaderboard_game_11" to 1234L),
            native.submitted,
        )
        // A time score for the value-scored game 4 fails with IllegalArgumentException; game 14
        // fails with any exception.
        assertTrue(service.submitScore(game(4), time).exceptionOrNull() is IllegalArgumentException)
        assertTrue(service.submitScore(game(14), time).isFailure)
        val signedOut = GameKitServiceImpl(koin<AnalyticsTracker>(), RecordingNative(signedIn = false))
        // Signed out, a submission fails with IllegalStateException.
        assertTrue(signedOut.submitScore(game(1), time).exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun anAdNeedsAnActivityAndAFill() = runBlocking {
        val ads = AdManager(ActivityProvider)
        // With no activity, loading fails at once.
        ActivityProvider.activity = null
        assertEquals(AdResult.Failed, ads.loadAd())
        ActivityProvider.activity = activity
        // The consent flow runs on Unconfined, so it has finished when the next line runs;
        // requests are then allowed and configured as child-directed with a G rating.
        ads.showAdWithConsent(CoroutineScope(Dispatchers.Unconfined))
        assertTrue(ads.canRequestAds())
        assertEquals(1, MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)
        assertEquals("G", MobileAds.getRequestConfiguration().maxAdContentRating)
        // No ad has been supplied yet, so the load fails; a supplied ad that gives no reward is
        // Shown, and one that rewards is Rewarded.
        assertEquals(AdResult.Failed, ads.loadAd())
        RewardedAd.supplyForTest(RewardedAd(rewards = false))
        assertEquals(AdResult.Shown, ads.loadAd())
        RewardedAd.supplyForTest(RewardedAd(rewards = true))
        assertEquals(AdResult.Rewarded, ads.loadAd())
    }

    /**
     * Sets the referrer client's next answer and empties the preferences DataStore so that nothing
     * from an earlier sync is kept. It then runs one analytics sync through a new StatsRepository
     * and returns the properties of the last "Install Referrer" event. The finally step resets the
     * answer to FEATURE_NOT_SUPPORTED with no details, so later syncs do not see this response.
     */
    private fun syncedReferrer(code: Int, details: ReferrerDetails? = null): Map<String, Any?> {
        InstallReferrerClient.respondForTest(code, details)
        runBlocking { koin<DataStore<Preferences>>().edit { it.clear() } }
        try {
            runBlocking { StatsRepository(application, koin(), koin()).syncAnalytics() }
        } finally {
            InstallReferrerClient.respondForTest(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED, null)
        }
        // Throws NoSuchElementException if the sync recorded no such event.
        return events.last { it.first == "Install Referrer" }.second
    }

    @Test
    fun theInstallReferrerIsReportedByItsAnswerAndOnlyOnce() {
        val details = ReferrerDetails("utm_campaign", 1, 2, 3, 4, false, "1.0")
        val referrer = syncedReferrer(InstallReferrerClient.InstallReferrerResponse.OK, details)
        assertEquals("utm_campaign", referrer["campaign"])
        // The click time is sent as an ISO-8601 UTC instant; with these details it is one second
        // past the epoch.
        assertEquals("1970-01-01T00:00:01Z", referrer["clickTime"])
        events.clear()
        // A second sync, this time through SettingsRepository, with the DataStore left as the
        // first sync wrote it, must not report the referrer again.
        runBlocking { koin<SettingsRepository>().syncAnalytics() }
        assertTrue(events.none { it.first == "Install Referrer" })
    }

    @Test
    fun theInstallReferrerFailuresAreReported() {
        // Each failure code gives an event whose failureReason names that code in lower-case
        // words.
        assertEquals("service unavailable", syncedReferrer(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE)["failureReason"])
        assertEquals("feature not supported", syncedReferrer(InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED)["failureReason"])
    }
}
