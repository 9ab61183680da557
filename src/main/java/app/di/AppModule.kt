/*
 * Builds the Koin module that maps the app's interfaces to concrete implementations.
 * createAppModule runs two extension functions on one module: registerDefinitions binds
 * engagement, storage, analytics and game-service types, each through a Scope provider whose get()
 * calls resolve constructor arguments by type; registerServices adds the Realm database,
 * repositories, purchases and ads. The get() calls run only when an instance is first requested,
 * so the order of declarations does not constrain resolution, but every requested type must be
 * bound somewhere in the loaded modules.
 */
package app.di

import android.app.Application
import android.content.Context
import app.crash.CrashReporter
import app.crash.CrashReporterImpl
import app.datastore.PreferencesStoreFactory
import app.domain.analytics.AnalyticsTracker
import services.AppRepository
import gameservice.GameKitNative
import app.domain.LeaderboardResultsRepository
import repository.LocalStore
import gameservice.PlayerScoreSource
import app.settings.SettingsRepository
import app.engagement.AppReviewService
import app.engagement.AudioVolumeObserver
import app.engagement.BeepPlayer
import app.engagement.VibrationService
import app.engagement.EmptyHandlerImpl
import app.engagement.GamesServiceImpl
import app.engagement.PlayGamesScoreSource
import app.engagement.AppReviewGateway
import app.engagement.ShareServiceImpl
import app.engagement.StatsRepository
import app.engagement.VibrationServiceImpl
import app.engagement.VolumeMonitor
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.scoreboard.ShareImageWriter
import app.analytics.ResultRepository
import app.analytics.SettingsStore
import app.engagement.ActivityProvider
import app.engagement.AdController
import app.engagement.AdManager
import app.engagement.GameKitServiceImpl
import app.engagement.PurchaseManagement
import app.engagement.PurchaseManagementImpl
import app.engagement.PurchasesServiceImpl
import app.scoreboard.LeaderboardRealmStore
import com.cylavik.minigames.migration.LeaderboardResultDto
import data.store.models.GameResultDto
import gameservice.GameKitService
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import repositories.AppInfoRepository
import repository.ConfigSource
import repository.GameResultsRepository
import services.PurchasesService
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import org.koin.core.module.Module

/**
 * Builds a new Module on each call; the definitions are recorded when the module lambda runs, not
 * when instances are created.
 */
fun createAppModule(): Module = module {
    registerDefinitions()
    registerServices()
}

/**
 * Holds the one module instance that is built when this file is first loaded.
 */
val appModule: Module = createAppModule()

private fun Module.registerDefinitions() {
    // A single, because DataStore allows only one active instance per file.
    single<DataStore<Preferences>> { providePreferencesStore() }
    single<BeepPlayer> { provideBeepPlayer() }
    // A factory: each game gets its own vibrator, because leaving a game releases it.
    factory<VibrationService> { provideVibrationService().apply { initialize() } }
    // The concrete AnalyticsRepository is registered under its own type and, through bind, can
    // also be resolved as AnalyticsTracker, sharing the same single instance.
    single { provideAnalytics() } bind AnalyticsTracker::class
    single<AppReviewGateway> { provideAppReviewGateway() }
    single<LocalStore> { provideLocalStore() }
    single<AppRepository> { provideAppRepository() }
    single<SettingsRepository> { provideSettingsRepository() }
    single<AudioVolumeObserver> { provideVolumeObserver() }
    single<GameKitNative> { provideGameKitNative() }
    single<PlayerScoreSource> { providePlayerScoreSource() }
    single<LeaderboardResultsRepository> { provideLeaderboardResultsRepository() }
    single<CrashReporter> { provideCrashReporter() }
}

/**
 * The get() resolves a Context, so one must already be in the graph.
 */
private fun Scope.providePreferencesStore(): DataStore<Preferences> = createPreferencesStore(get())
private fun Scope.provideBeepPlayer(): BeepPlayer = EmptyHandlerImpl()
private fun Scope.provideVibrationService(): VibrationService = VibrationServiceImpl(get(), get())
/**
 * With no declared return type, the definition's main type is AnalyticsRepository.
 */
private fun Scope.provideAnalytics() = app.analytics.AnalyticsRepository(get())
private fun Scope.provideAppReviewGateway(): AppReviewGateway = AppReviewService(get(), get(), get())
private fun Scope.provideLocalStore(): LocalStore = ShareImageWriter(get(), get())
private fun Scope.provideAppRepository(): AppRepository = ShareServiceImpl(get(), get())
private fun Scope.provideSettingsRepository(): SettingsRepository = StatsRepository(get(), get(), get())
private fun Scope.provideVolumeObserver(): AudioVolumeObserver = VolumeMonitor()
private fun Scope.provideGameKitNative(): GameKitNative = GamesServiceImpl(get())
private fun Scope.providePlayerScoreSource(): PlayerScoreSource = PlayGamesScoreSource(get())
/**
 * The fully qualified class is needed because the imported LeaderboardResultsRepository names the
 * interface.
 */
private fun Scope.provideLeaderboardResultsRepository(): LeaderboardResultsRepository = app.analytics.LeaderboardResultsRepository(get(), get(), get())
private fun Scope.provideCrashReporter(): CrashReporter = CrashReporterImpl(get())

/**
 * The path is passed as a lambda, so it is computed only when the store asks for its file.
 */
private fun createPreferencesStore(context: Context): DataStore<Preferences> = PreferencesStoreFactory.create { context.getPreferencesFilePath() }

private fun Context.getPreferencesFilePath(): String {
    // The constants join to "rtap_.preferences_pb", resolved as an absolute path inside the app's
    // private files directory.
    return filesDir.resolve("$FILENAME.$EXTENSION").absolutePath
}

private const val FILENAME = "rtap_"
private const val EXTENSION = "preferences_pb"

/**
 * The stores and services that the definitions above and the screens need. The Realm is opened
 * once, with the two stored classes.
 */
private fun Module.registerServices() {
    // Registers the ActivityProvider object itself as the single instance.
    single { ActivityProvider }
    // The Realm opens on first request and stays open for the life of the Koin container, shared
    // by every store that asks for it.
    single { Realm.open(RealmConfiguration.create(schema = setOf(GameResultDto::class, LeaderboardResultDto::class))) }
    single<ConfigSource> { LeaderboardRealmStore(get()) }
    single<GameResultsRepository> { ResultRepository(get(), get()) }
    // This repository.SettingsRepository is a different type from the app.settings one bound
    // earlier, so both bindings coexist.
    single<repository.SettingsRepository> { SettingsStore(get()) }
    single { AppInfoRepository(get()) }
    single<GameKitService> { GameKitServiceImpl(get(), get()) }
    single<PurchasesService> { PurchasesServiceImpl(get()) }
    single<PurchaseManagement> { PurchaseManagementImpl(get()) }
    single<AdController> { AdManager(get()) }
}
