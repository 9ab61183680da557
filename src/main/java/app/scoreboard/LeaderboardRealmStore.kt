/*
 * Persists leaderboard results into Realm and exposes them reactively. Each save runs in its own
 * write transaction that skips a result already stored with the same leaderboard, date and rank.
 * Observers receive the full current result set again after every change.
 */
package app.scoreboard

import com.cylavik.minigames.migration.LeaderboardResultDto
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import repository.ConfigSource

class LeaderboardRealmStore(
    private val realm: Realm,
) : ConfigSource {
    override fun saveResult(result: LeaderboardResultDto) {
        // writeBlocking holds the calling thread until the transaction commits, and the duplicate
        // check and insert share that one transaction.
        realm.writeBlocking {
            insertIfNew(result)
        }
    }

    // Stores the result only if no stored result has the same leaderboard, date and rank.
    private fun MutableRealm.insertIfNew(result: LeaderboardResultDto) {
        // Loads every stored result and compares in memory, so each save costs time proportional
        // to the number of stored results.
        val existingResults = query<LeaderboardResultDto>().find()
        val isDuplicate = existingResults.any {
            it.leaderboardId == result.leaderboardId &&
                it.dateTime == result.dateTime &&
                it.rank == result.rank
        }

        if (isDuplicate) {
            return
        }

        copyToRealm(result)
    }

    override fun observeResults(): Flow<RealmResults<LeaderboardResultDto>> {
        // Each ResultsChange emission is reduced to its current result list.
        return realm.query<LeaderboardResultDto>().asFlow().map {
            it.list
        }
    }
}
