/*
 * Defines a Realm-stored record for one leaderboard result, with nullable fields that stay null
 * until assigned.
 */
package data.store.models

import io.realm.kotlin.types.annotations.PrimaryKey

import io.realm.kotlin.types.RealmObject

import org.mongodb.kbson.BsonObjectId

class LeaderboardResultDto : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var leaderboardId: String? = null
    var dateTime: String? = null
    var rank: Long? = null
    var playerResult: Long? = null
    var recordedTime: String? = null
}
