/*
 * Registers the screens' view models, and the use cases they depend on, with Koin. Use cases are
 * factories, so each injection builds a new instance. View models come through viewModelOf, which
 * resolves their constructor parameters from the other modules.
 */
package app.di

import app.dashboard.DashboardViewModel
import app.engagement.AppReviewManager
import app.finished.ColorChooserGameViewModel
import app.game.ui.SimpleReactionViewModel
import app.game.ui2.WhackAMoleViewModel
import app.graph.GraphViewModel
import app.inprogress.FinderViewModel
import app.navigation.NavigationViewModel
import app.settings.SettingsViewModel
import app.usecases.AppReviewUseCase
import app.usecases.ImageSharingUseCase
import app.usecases.ResultsSectionsLoader
import app.usecases.ReviewEligibilityChecker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import ui.multiplayer.reaction.MultiplayerReactionViewModel

/**
 * The screens' view models and the use cases they run.
 */
val featureModule: Module = module {
    // Each get() resolves one constructor parameter by type, so the number of get() calls must
    // match the constructor's parameters.
    factory { ReviewEligibilityChecker(get(), get()) }
    factory { AppReviewUseCase(get(), get()) }
    factory { AppReviewManager(get(), get(), get()) }
    factory { ImageSharingUseCase(get(), get()) }
    factory { ResultsSectionsLoader(get(), get(), get()) }
    viewModelOf(::NavigationViewModel)
    viewModelOf(::DashboardViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::GraphViewModel)
    viewModelOf(::SimpleReactionViewModel)
    viewModelOf(::MultiplayerReactionViewModel)
    viewModelOf(::ColorChooserGameViewModel)
    viewModelOf(::FinderViewModel)
    viewModelOf(::WhackAMoleViewModel)
}
