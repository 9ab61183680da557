/*
 * Builds the dashboard state by merging three independent streams into one MutableStateFlow: game
 * sections joined to leaderboard entries, the purchase access state, and the game-service player.
 * Each collector updates only its own field, so a stream that emits late never erases data from
 * another. The UI writes back only the filter. The other methods start trial, leaderboard and ad
 * side effects in viewModelScope.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.LeaderboardResultsRepository
import app.engagement.AccessState
import app.engagement.AdController
import app.engagement.AdResult
import app.promotion.AccessStatus
import app.promotion.getIdForPlatform
import app.usecases.ResultsSectionsLoader
import game.model.GameInfoColor
import game.model.Item
import gameservice.GameKitService
import gameservice.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import leaderboard.CellInfo
import repository.SettingsRepository
import resources.GameIconImage
import resources.LocalizedText
import results.GameResult
import results.PlayersType
import services.PurchasesService

/**
 * The dashboard's games, grouped, with their best results, leaderboard entries and access, and the
 * signed-in player.
 */
class DashboardViewModel(
    private val resultsSectionsLoader: ResultsSectionsLoader,
    private val purchasesService: PurchasesService,
    private val gameKitService: GameKitService,
    private val leaderboardResultsRepository: LeaderboardResultsRepository,
    private val trialGamesRepository: SettingsRepository,
    private val adController: AdController,
) : ViewModel() {

    enum class GameFilter { SINGLE_PLAYER, MULTI_PLAYER }

    data class GameItem(
        val gameInfo: Item,
        val myResults: List<GameResult>,
        val bestResult: GameResult?,
        val itemAccess: AccessStatus,
        val playersType: PlayersType,
        val icon: GameIconImage?,
        val cellInfo: CellInfo? = null,
    )

    data class GamesSection(
        val games: List<GameItem>,
        val groupName: LocalizedText,
        val playersType: PlayersType,
        val color: GameInfoColor,
        val icon: GameIconImage,
    )

    /**
     * Until the streams emit, the defaults give an empty list, the single-player filter, no access
     * and no player.
     */
    data class DashboardUiState(
        val sections: List<GamesSection> = emptyList(),
        val filter: GameFilter = GameFilter.SINGLE_PLAYER,
        val accessState: AccessState = AccessState.NoAccess,
        val player: Player? = null,
    ) {
        fun isSubscribed() = accessState.hasAccess
    }

    private val mutableUiState = MutableStateFlow(DashboardUiState())
    /**
     * Exposed read-only; only this class writes, through mutableUiState.
     */
    val uiState: StateFlow<DashboardUiState> = mutableUiState

    init {
        // combine emits again whenever either the sections or the stored entries change, and the
        // join below runs again.
        viewModelScope.launch {
            // Each game gets the stored leaderboard entry of its leaderboard, if there is one.
            combine(
                resultsSectionsLoader.loadSections(),
                leaderboardResultsRepository.syncResults(viewModelScope),
            ) { sections, cellInfos ->
                sections.map { section ->
                    section.copy(games = section.games.map { game ->
                        val id = game.gameInfo.leaderboardId?.getIdForPlatform()
                        // A game whose id finds no entry gets null cellInfo; when several entries
                        // match, the first one wins.
                        game.copy(cellInfo = cellInfos.firstOrNull { it.leaderboardId == id })
                    })
                }
            }.collect { sections -> mutableUiState.update { it.copy(sections = sections) } }
        }
        viewModelScope.launch {
            // update applies the copy to the latest value atomically, so the three collectors
            // can't overwrite each other's fields.
            purchasesService.getState().collect { state -> mutableUiState.update { it.copy(accessState = state) } }
        }
        viewModelScope.launch {
            gameKitService.observeState().collect { player -> mutableUiState.update { it.copy(player = player) } }
        }
    }

    /**
     * Changing the filter touches no other field and starts no loading.
     */
    fun setFilter(filter: GameFilter) = mutableUiState.update { it.copy(filter = filter) }

    fun trialGameOpened(gameId: Int) {
        // The save runs asynchronously; the caller does not wait for it.
        viewModelScope.launch { trialGamesRepository.saveValue(gameId) }
    }

    /**
     * Delegates straight to the game service; the state does not change.
     */
    fun openLeaderboards() = gameKitService.showLeaderboard()

    /**
     * Shows a rewarded ad after the consent step; only a rewarded ad grants the play.
     */
    fun showAd(gameId: Int, onRewarded: (Int) -> Unit) {
        viewModelScope.launch {
            adController.showAdWithConsent(viewModelScope)
            // Any other AdResult ends here without calling back.
            if (adController.loadAd() == AdResult.Rewarded) onRewarded(gameId)
        }
    }
}
