package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.SettingsRepository
import gameservice.GameKitService
import kotlinx.coroutines.launch

/**
 * Lives as long as the app's navigation and runs its start-up work: the install is reported once,
 * and the game service signs the player in.
 */
class NavigationViewModel(
    private val settingsRepository: SettingsRepository,
    private val gameKitService: GameKitService,
) : ViewModel() {
    init {
        viewModelScope.launch { settingsRepository.syncAnalytics() }
        viewModelScope.launch { gameKitService.initialize() }
    }
}
