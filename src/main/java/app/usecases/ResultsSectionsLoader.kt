/*
 * Builds the dashboard's game sections as a live stream, rebuilding the whole list whenever
 * purchase state, stored game results or trial settings change. Each games group from
 * GameRepository becomes one section, and each game in it becomes an item carrying the player's
 * results, a best result and an access status. The best result skips lost scores, and access is
 * decided from the game's subscription flag, the subscription state and the recorded trial plays.
 * No state is kept between emissions, so each list is derived only from the latest three values.
 */
package app.usecases

import app.dashboard.DashboardViewModel
import app.promotion.AccessStatus
import app.promotion.TrialGamesInfo
import game.model.GamesGroup
import game.model.Item
import results.GameResult
import results.GameScore
import results.ResultsByGame
import repository.GameResultsRepository
import repository.SettingsRepository
import services.PurchasesService
import games.GameRepository
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ResultsSectionsLoader(
    private val purchasesService: PurchasesService,
    private val trialGamesRepository: SettingsRepository,
    private val gameResultsRepository: GameResultsRepository,
) {

    suspend fun loadSections(): Flow<List<DashboardViewModel.GamesSection>> {
        // combine waits until all three flows have emitted once, then recomputes with the latest
        // value of each whenever any of them emits again.
        return combine(
            purchasesService.getState(),
            gameResultsRepository.observeAll(),
            trialGamesRepository.observeSettings(),
        ) { subscriptionStatus, resultsByGame, trialGames ->
            GameRepository.gamesGroups().map {
                buildSection(it, resultsByGame, subscriptionStatus.hasAccess, trialGames)
            }
        }
    }

    /**
     * Returns null for an empty list or one with only lost scores. The first non-lost result fixes
     * which score kind is compared, and results of the other kind are ignored. For times, the
     * shortest in milliseconds wins, so 30s and 25s give 25s; for values, the largest wins.
     */
    private fun pickBestResult(results: List<GameResult>): GameResult? {
        val validResults = results.filterNot { it.score is GameScore.LostScore }
        if (validResults.isEmpty()) {
            return null
        }

        return when (validResults[0].score) {
            is GameScore.LostScore -> null
            is GameScore.TimeScore -> validResults.filter { it.score is GameScore.TimeScore }
                .minByOrNull { (it.score as GameScore.TimeScore).value.toLong(DurationUnit.MILLISECONDS) }

            is GameScore.ValueScore -> validResults.filter { it.score is GameScore.ValueScore }
                .maxByOrNull { (it.score as GameScore.ValueScore).value }
        }
    }

    private fun buildGameItem(
        gameItem: Item,
        gameResults: List<GameResult>,
        bestResult: GameResult?,
        itemAccess: AccessStatus,
    ): DashboardViewModel.GameItem = DashboardViewModel.GameItem(
        gameInfo = gameItem,
        myResults = gameResults,
        bestResult = bestResult,
        itemAccess = itemAccess,
        playersType = gameItem.playersType,
        icon = null,
    )

    private fun buildSection(
        gamesGroup: GamesGroup,
        resultsByGame: ResultsByGame,
        hasSubscriptionAccess: Boolean,
        trialGames: TrialGamesInfo,
    ): DashboardViewModel.GamesSection {
        val resultItems = gamesGroup.games.map { gameItem ->
            val myResults = resultsByGame.results[gameItem.id] ?: emptyList()
            // Stays null when the game has no entry in the results map, while myResults falls back
            // to an empty list.
            val bestResult = resultsByGame.results[gameItem.id]?.let { pickBestResult(it) }
            // Branch order matters: games without a subscription stay FreeGame even for subscribers.
            val itemAccess = when {
                // games that need no subscription are free games
                gameItem.requiresSubscription.not() -> AccessStatus.FreeGame
                // subscription means full access to all game content
                hasSubscriptionAccess -> AccessStatus.SubscriptionAccess
                // otherwise access depends on the remaining trial plays
                else -> {
                    // A game with no trial record counts as never played.
                    val numPlayed = trialGames.trialGames
                        .firstOrNull { it.gameId == gameItem.id }
                        ?.numberOfPlays
                        ?: 0

                    // With numberOfTrials 3, one recorded play gives Trial(remainingPlays = 2),
                    // while three or more plays give NoAccess.
                    if (numPlayed < gameItem.numberOfTrials) {
                        AccessStatus.Trial(remainingPlays = gameItem.numberOfTrials - numPlayed)
                    } else {
                        AccessStatus.NoAccess
                    }
                }
            }

            buildGameItem(
                gameItem = gameItem,
                gameResults = myResults,
                bestResult = bestResult,
                itemAccess = itemAccess,
            )
        }
        // Items keep the order of gamesGroup.games, and the section copies its name, players type,
        // colour and icon from the group.
        return DashboardViewModel.GamesSection(
            games = resultItems,
            groupName = gamesGroup.groupName,
            playersType = gamesGroup.playersType,
            color = gamesGroup.color,
            icon = gamesGroup.icon,
        )
    }
}
