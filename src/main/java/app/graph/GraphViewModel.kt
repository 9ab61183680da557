package app.graph

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.LeaderboardResultsRepository
import app.engagement.AccessState
import app.promotion.AccessStatus
import app.usecases.ResultsSectionsLoader
import game.model.GameInfoColor
import game.model.Item
import gameservice.GameKitService
import gameservice.Player
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDateTime
import leaderboard.CellInfo
import resources.GameIconImage
import resources.LocalizedText
import results.GameResult
import results.GameScore
import results.PlayersType
import services.PurchasesService

/**
 * The stats: a series per single-player group, with a point per game that holds its results, its
 * leaderboard entry and the dataset of its chart.
 */
class GraphViewModel(
    private val resultsSectionsLoader: ResultsSectionsLoader,
    private val leaderboardResultsRepository: LeaderboardResultsRepository,
    private val gameKitService: GameKitService,
    private val purchasesService: PurchasesService,
) : ViewModel() {

    enum class TimeRange { WEEK }

    /** One single-entry map per result: when it was played, and its value on the chart. */
    data class GraphDataset(val points: List<Map<LocalDateTime, Double>>, val timeRange: TimeRange)

    data class GraphPoint(
        val item: Item,
        val results: List<GameResult>,
        val result: GameResult?,
        val accessStatus: AccessStatus,
        val playersType: PlayersType,
        val cellInfo: CellInfo?,
        val dataset: GraphDataset,
    )

    data class GraphSeries(
        val points: List<GraphPoint>,
        val title: LocalizedText,
        val playersType: PlayersType,
        val color: GameInfoColor,
        val icon: GameIconImage,
    )

    data class State(
        val series: List<GraphSeries> = emptyList(),
        val player: Player? = null,
        val accessState: AccessState = AccessState.NoAccess,
    )

    val state = MutableStateFlow(State())

    private var loaded = false

    /** Starts following the results, the leaderboard entries, the player and the access; once. */
    fun load() {
        if (loaded) return
        loaded = true
        viewModelScope.launch { resultsSectionsLoader.loadSections().collect(SectionsCollector(this@GraphViewModel)) }
        viewModelScope.launch { leaderboardResultsRepository.syncResults(viewModelScope).collect(CellInfosCollector(this@GraphViewModel)) }
        viewModelScope.launch { gameKitService.observeState().collect(PlayerCollector(this@GraphViewModel)) }
        viewModelScope.launch { purchasesService.getState().collect(AccessStateCollector(this@GraphViewModel)) }
    }

    /** Builds the series again from the current results. */
    fun updateSeries() {
        viewModelScope.launch { SectionsCollector(this@GraphViewModel).emit(resultsSectionsLoader.loadSections().first()) }
    }

    /** A time in milliseconds, points as they are; a lost game counts as nothing. */
    fun toChartValue(score: GameScore): Double = when (score) {
        is GameScore.TimeScore -> score.value.inWholeMilliseconds.toDouble()
        is GameScore.ValueScore -> score.value.toDouble()
        GameScore.LostScore -> 0.0
    }
}
