package app.di

import android.app.Application
import android.content.Context
import app.crash.CrashReporter
import app.crash.CrashReporterImpl
import app.datastore.PreferencesStoreFactory
import app.domain.AnalyticsRepository
import app.domain.AppRepository
import app.domain.GameKitNative
import app.domain.LeaderboardResultsRepository
import app.domain.LocalStore
import app.domain.PlayerScoreSource
import app.domain.SettingsRepository
import app.engagement.AppReviewService
import app.engagement.AudioVolumeObserver
import app.engagement.BeepPlayer
import app.engagement.BillingRepository
import app.engagement.EmptyHandlerImpl
import app.engagement.GamesServiceImpl
import app.engagement.PlayGamesScoreSource
import app.engagement.ReviewService
import app.engagement.ShareServiceImpl
import app.engagement.StatsRepository
import app.engagement.VibrationServiceImpl
import app.engagement.VolumeMonitor
import app.prefs.PreferencesProvider
import app.scoreboard.ShareImageWriter
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.core.module.Module

fun createAppModule(): Module = module {
    registerDefinitions()
}

private fun Module.registerDefinitions() {
    // Each single is built once, on first request, and then shared. Listing order does not set
    // creation order, because each get() is resolved by type when its instance is built.
    single<PreferencesProvider> { providePreferencesStore() }
    single<BeepPlayer> { provideEmptyHandler() }
    single<BillingRepository> { provideBillingClient() }
    single<AnalyticsRepository> { provideAdsController() }
    single<ReviewService> { provideAccountStore() }
    single<LocalStore> { provideLocalCache() }
    single<AppRepository> { provideAppRepository() }
    single<SettingsRepository> { provideSettingsRepository() }
    single<AudioVolumeObserver> { provideEmptyRegistry() }
    single<GameKitNative> { provideUpdateChecker() }
    single<PlayerScoreSource> { provideUsageTracker() }
    single<LeaderboardResultsRepository> { provideRemoteConfig() }
    single<CrashReporter> { provideCrashReporter() }
}

/**
 * get() looks up a Context in the container, and resolution throws if none is bound.
 */
private fun Scope.providePreferencesStore(): PreferencesProvider = createPreferencesStore(get())
private fun Scope.provideEmptyHandler(): BeepPlayer = EmptyHandlerImpl()
/**
 * Each get() fills one constructor argument by its parameter type, so a new parameter needs a
 * matching binding.
 */
private fun Scope.provideBillingClient(): BillingRepository = VibrationServiceImpl(get(), get())
private fun Scope.provideAdsController(): AnalyticsRepository = app.analytics.AnalyticsRepository(get())
private fun Scope.provideAccountStore(): ReviewService = AppReviewService(get(), get(), get())
private fun Scope.provideLocalCache(): LocalStore = ShareImageWriter(get(), get())
private fun Scope.provideAppRepository(): AppRepository = ShareServiceImpl(get(), get())
private fun Scope.provideSettingsRepository(): SettingsRepository = StatsRepository(get(), get(), get())
private fun Scope.provideEmptyRegistry(): AudioVolumeObserver = VolumeMonitor()
private fun Scope.provideUpdateChecker(): GameKitNative = GamesServiceImpl(get())
private fun Scope.provideUsageTracker(): PlayerScoreSource = PlayGamesScoreSource(get())
private fun Scope.provideRemoteConfig(): LeaderboardResultsRepository = app.analytics.LeaderboardResultsRepository(get(), get(), get())
private fun Scope.provideCrashReporter(): CrashReporter = CrashReporterImpl(get())

/**
 * The path is passed as a lambda, so filesDir is read only when the factory invokes it.
 */
private fun createPreferencesStore(context: Context): PreferencesProvider = PreferencesStoreFactory.create { context.getPreferencesFilePath() }

private fun Context.getPreferencesFilePath(): String {
    // filesDir is app-private internal storage, so this file is deleted along with the app's data.
    return filesDir.resolve("$FILENAME.$EXTENSION").absolutePath
}

/**
 * Together with EXTENSION this forms the file name "rtap_.preferences_pb". Changing either one
 * points the store at a new file, so earlier saved preferences are no longer read.
 */
private const val FILENAME = "rtap_"
private const val EXTENSION = "preferences_pb"
