/*
 * Fetches single-player leaderboard scores from a score source, stores them in a config source,
 * and exposes the stored results as one cell per leaderboard with a rank change.
 * loadLeaderboardResult reads the previous rank, waits, and can store an empty placeholder. It
 * then polls up to three times until a fresh player result arrives, saves it and returns it as a
 * cell. syncResults wraps the store's result flow in GroupedResultsFlow, which keeps the two
 * newest saved entries per leaderboard and derives the place difference from them; on the first
 * collection it also launches loadAllResults to refresh every leaderboard in parallel. All writes
 * go through saveResult, and errors other than cancellation are sent to both the logger and the
 * analytics tracker.
 */
package app.analytics

import config.ApiKeys
import config.Platform
import app.domain.analytics.AnalyticsTracker
import leaderboard.CellInfo
import repository.ConfigSource
import leaderboard.LeaderboardResultDomain
import app.domain.LeaderboardResultsRepository as LeaderboardResultsRepositoryContract
import gameservice.PlayerScoreSource
import app.promotion.getIdForPlatform
import app.scoreboard.toDomainResult
import app.scoreboard.toLeaderboardDto
import co.touchlab.kermit.Logger
import com.cylavik.minigames.migration.LeaderboardResultDto
import game.model.Item
import results.PlayersType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class LeaderboardResultsRepository(
    private val leaderboardResultService: PlayerScoreSource,
    private val analyticsRepository: AnalyticsTracker,
    private val leaderboardResultsStore: ConfigSource,
) : LeaderboardResultsRepositoryContract {
    private val tag = "LeaderboardResultsRepository"

    /**
     * Built once at construction, keyed by the platform-specific id and holding only single-player
     * games that have a leaderboard id. If two games share an id, associateBy keeps the later one.
     * Both the cell mapping and loadAllResults depend on this map.
     */
    private val gamesByLeaderboardId = games.GameRepository.getGames()
        .filter { it.playersType == PlayersType.Singleplayer }
        .filter { it.leaderboardId != null }
        .associateBy { it.leaderboardId!!.getIdForPlatform() }

    override suspend fun loadLeaderboardResult(
        item: Item,
        refresh: Boolean
    ): CellInfo? {
        try {
            // A null leaderboard id throws here; the catch below logs it with "unknown" and the call
            // returns null.
            val leaderboardId = item.leaderboardId!!.getIdForPlatform()

            // The snapshot is taken before any save in this call, so oldRank is the rank from
            // before this load, even when refresh later stores a placeholder.
            val allResults = leaderboardResultsStore.observeResults().firstOrNull()
            val oldRank = allResults?.firstOrNull { it.leaderboardId == leaderboardId }?.rank

            // Android fetches at once, while other platforms wait 4 seconds first. Counting the
            // 2-second retry delays, a non-Android call that only ever sees stale data takes about
            // 4 + 3 × 2 = 10 seconds.
            val delayTime = if (ApiKeys.current().platform == Platform.Android) {
                Duration.ZERO
            } else {
                // non-Android platforms wait before fetching
                4000.milliseconds
            }

            delay(delayTime)

            // With refresh set, the store gets an entry for this id with null time, result and
            // score before polling starts.
            if (refresh) {
                saveResult(
                    LeaderboardResultDomain(
                        time = null,
                        leaderboardId = leaderboardId,
                        playerResult = null,
                        score = null
                    )
                )
            }

            // try fetching the leaderboard a few times in case the user results are not available yet
            repeat(3) { attempt ->
                val result = leaderboardResultService.loadPlayerScore(leaderboardId)

                // A failed fetch ends the call at once without retrying; only stale or empty
                // results lead to another attempt.
                if (result.isFailure) {
                    Logger.e("Failed to load leaderboard $leaderboardId", result.exceptionOrNull())

                    return null
                }

                // A result is accepted when it has a player result and either has no time or a
                // time within 10 seconds of now in either direction. For example, a time 12
                // seconds old is rejected and retried after 2 seconds.
                result.getOrThrow().let { result ->
                    // accept result only if its time is within 10 seconds of now and it has a player result:
                    if ((result.time == null || (Clock.System.now() - result.time).absoluteValue <= 10.seconds) && result.playerResult != null) {
                        // The tracked attempt number runs from 1 to 3.
                        analyticsRepository.trackAction(
                            "getLeaderboardResultsAfterDelay success",
                            mapOf("try" to attempt + 1)
                        )

                        // The result is stored before the cell is built, so it stays saved even if
                        // the lookup below throws.
                        saveResult(result)

                        val savedResult = result.toLeaderboardDto()
                        val newRank = savedResult.rank
                        // Throws if the leaderboard id is not in gamesByLeaderboardId; the result is
                        // already saved by then, and the catch returns null.
                        val resultItem = gamesByLeaderboardId[result.leaderboardId]!!
                        // A lower rank number gives a positive difference. For example, old rank
                        // 12 and new rank 9 give 3, and a missing rank on either side gives 0.
                        val placeDiff = if (oldRank != null && newRank != null) {
                            oldRank - newRank
                        } else {
                            0L
                        }

                        return savedResult.toDomainResult(
                            originalItem = resultItem,
                            placeDiff = placeDiff
                        )
                    } else {
                        // try again after a delay:
                        delay(2000)
                    }
                }
            }

            // Reached only after all three attempts returned stale data or no player result.
            analyticsRepository.logError(
                tag,
                "Couldn't update leaderboard, received only stale data",
            )

        } catch (e: Exception) {
            // Cancellation is not logged, and like any other caught exception it falls through to
            // the null return.
            if (e !is CancellationException) {
                Logger.e("Unexpected error while loading leaderboard ${item.leaderboardId?.getIdForPlatform() ?: "unknown"}", e)

                analyticsRepository.logError(tag, "Unexpected error while loading leaderboard ${item.leaderboardId?.getIdForPlatform() ?: "unknown"}: $e")
            }
        }
        return null
    }

    /**
     * Shared by every flow that syncResults returns, so only the first collection of any of them
     * starts a network refresh.
     */
    private var loaded = false

    /**
     * onStart runs on each collection. The refresh is launched in the caller's scope, so stored
     * data is emitted without waiting for it; the flow then re-emits as new saves reach the store.
     */
    override suspend fun syncResults(scope: CoroutineScope): Flow<List<CellInfo>> {
        return GroupedResultsFlow(leaderboardResultsStore.observeResults(), this)
            .onStart {
                // fresh results are fetched only on the first collection
                if (!loaded) {
                    scope.launch {
                        loadAllResults()
                    }
                }
                loaded = true
            }
    }

    /**
     * Runs one child coroutine per game on the IO dispatcher and returns after joinAll. Each child
     * catches its own exceptions, so one failing leaderboard does not cancel its siblings inside
     * withContext.
     */
    private suspend fun loadAllResults() {
        withContext(Dispatchers.IO) {
            // load results for specified leaderboard ids:
            gamesByLeaderboardId.values.map { item ->
                launch {
                    try {
                        val leaderboardId = item.leaderboardId!!.getIdForPlatform()
                        val result = leaderboardResultService.loadPlayerScore(leaderboardId)

                        if (result.isFailure) {
                            Logger.e("Failed to load leaderboard $leaderboardId", result.exceptionOrNull())

                            // On a failed fetch, a placeholder with null fields is stored for that
                            // id in place of a score.
                            saveResult(
                                LeaderboardResultDomain(
                                    time = null,
                                    leaderboardId = leaderboardId,
                                    playerResult = null,
                                    score = null
                                )
                            )
                        } else {
                            val result = result.getOrThrow()
                            saveResult(result)
                        }

                    } catch (e: Exception) {
                        if (e !is CancellationException) {
                            Logger.e("Unexpected error while loading leaderboard ${item.leaderboardId?.getIdForPlatform() ?: "unknown"}", e)

                            analyticsRepository.logError(tag, "Unexpected error while adding leaderboard result: $e")
                        }
                    }
                }
            }.joinAll()
        }
    }

    /**
     * Store errors are logged and swallowed, so callers carry on. loadLeaderboardResult, for
     * instance, still returns its cell when the save failed.
     */
    private fun saveResult(result: LeaderboardResultDomain) {
        try {
            leaderboardResultsStore.saveResult(result.toLeaderboardDto())
        } catch (e: Exception) {
            Logger.e("Unexpected error while adding leaderboard result", e)

            analyticsRepository.logError(tag, "Unexpected error while adding leaderboard result: $e")
        }
    }

    /**
     * Subscribes to the store's flow each time it is collected and maps every emitted list through
     * GroupingCollector.
     */
    private class GroupedResultsFlow(
        private val source: Flow<List<LeaderboardResultDto>>,
        private val repository: LeaderboardResultsRepository,
    ) : Flow<List<CellInfo>> {
        override suspend fun collect(collector: FlowCollector<List<CellInfo>>) {
            source.collect(GroupingCollector(collector, repository))
        }

        private class GroupingCollector(
            private val downstream: FlowCollector<List<CellInfo>>,
            private val repository: LeaderboardResultsRepository,
        ) : FlowCollector<List<LeaderboardResultDto>> {
            /**
             * Each emission drops entries without an id and groups the rest by id. Each group is
             * sorted newest first and cut to two entries. Each group is wrapped in a one-entry
             * map, so result.keys.first() is that group's id.
             */
            override suspend fun emit(value: List<LeaderboardResultDto>) {
                downstream.emit(
                    value
                        .filter { it.leaderboardId != null }
                        .groupBy { it.leaderboardId }
                        .map { (leaderboardId, results) ->
                            mapOf(
                                leaderboardId to results
                                    .sortedWith(SavedResultTimeComparator(repository))
                                    .take(2)
                            )
                        }
                        .map { result ->
                            val resultsPerKey = result.values.flatten()

                            // The try is per group, so one bad entry, such as an id missing from
                            // gamesByLeaderboardId, yields an empty cell instead of losing the whole
                            // list.
                            try {
                                // Index 1 is the previous result and index 0 the newest. For
                                // example, entries ranked 5 (newest) and 8 give a place difference
                                // of 8 − 5 = 3, while a group with a single entry gives 0.
                                val oldResult = resultsPerKey.getOrNull(1)
                                val newResult = resultsPerKey.getOrNull(0)
                                val oldRank = oldResult?.rank

                                // The empty cell after the elvis is used when this expression is
                                // null.
                                newResult?.toDomainResult(
                                    originalItem = repository.gamesByLeaderboardId[newResult.leaderboardId]!!,
                                    placeDiff = if (oldRank != null && newResult.rank != null) {
                                        oldRank - newResult.rank!!
                                    } else {
                                        0L
                                    }
                                ) ?: CellInfo(
                                    leaderboardId = result.keys.first()!!,
                                    cellValue = null,
                                    score = null,
                                    value = 0,
                                )
                            } catch (e: Exception) {
                                Logger.e("Unexpected error while loading saved leaderboard results", e)

                                repository.analyticsRepository.logError(
                                    tag = repository.tag,
                                    message = "Unexpected error while loading saved leaderboard results: $e"
                                )
                                // An empty cell keeps the leaderboard in the list with no value
                                // and a value field of 0.
                                CellInfo(
                                    leaderboardId = result.keys.first()!!,
                                    cellValue = null,
                                    score = null,
                                    value = 0,
                                )
                            }
                        }
                )
            }
        }
    }

    // newest recorded time first
    private class SavedResultTimeComparator(
        private val repository: LeaderboardResultsRepository,
    ) : Comparator<LeaderboardResultDto> {
        /**
         * Comparing b to a reverses the natural order of Instant, so later recordedTime values
         * come first.
         */
        override fun compare(
            a: LeaderboardResultDto,
            b: LeaderboardResultDto
        ): Int {
            // Stored times are parsed with Instant.parse on every comparison. A missing time
            // counts as the epoch, so that entry sorts last, and it is logged again at each
            // comparison that meets it.
            val bTime = b.recordedTime?.let { Instant.parse(it) }
                ?: run {
                    Logger.e("null time in saved leaderboard result")
                    repository.analyticsRepository.logError(
                        repository.tag,
                        "null time in saved leaderboard result"
                    )
                    // Epoch zero is earlier than any real recorded time, so an entry with a time
                    // always wins the newest slot.
                    Instant.fromEpochMilliseconds(0)
                }

            val aTime =
                a.recordedTime?.let { Instant.parse(it) }
                    ?: run {
                        Logger.e("null time in saved leaderboard result")
                        repository.analyticsRepository.logError(
                            repository.tag,
                            "null time in saved leaderboard result"
                        )
                        Instant.fromEpochMilliseconds(0)
                    }

            // For example, a at 10:00 and b at 09:00 yield a negative value, placing a first.
            return bTime.compareTo(aTime)
        }
    }
}
