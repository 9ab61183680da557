/*
 * Stores one leaderboard result as a Realm object, with every data field nullable.
 */
package com.cylavik.minigames.migration

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

class LeaderboardResultDto : RealmObject {

    /**
     * Each new instance gets a freshly generated BsonObjectId as its primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var leaderboardId: String? = null

    var dateTime: String? = null

    var rank: Long? = null

    var playerResult: Long? = null

    var recordedTime: String? = null

    var totalNumberOfPlayers: Long? = null
}
