/*
 * Realm-persisted record of one game result, keyed by a BSON object id generated at construction.
 */
package data.store.models

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

class GameResultDto() : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    /**
     * Defaults to -1 until a caller assigns a game id.
     */
    var gameId: Int = -1

    var dateTime: String = ""

    var score: String = ""
}
