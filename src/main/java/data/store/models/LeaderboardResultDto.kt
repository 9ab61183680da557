package data.store.models

import io.realm.kotlin.types.annotations.PrimaryKey

import k5.g_2

import org.mongodb.kbson.BsonObjectId

class LeaderboardResultDto : g_2 {
    /**
     * Each new instance gets a fresh ObjectId as its primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var leaderboardId: String? = null
    var dateTime: String? = null
    var rank: Long? = null
    var playerResult: Long? = null
    var recordedTime: String? = null
}
