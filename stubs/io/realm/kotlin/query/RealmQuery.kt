// Stand-in for Realm Kotlin's queries (see io.realm.kotlin.Realm): TRUEPREDICATE, or one
// "field == $0" comparison against a property of the stored objects.
package io.realm.kotlin.query

import io.realm.kotlin.Realm
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface RealmResults<T> : List<T>

private class ResultList<T>(items: List<T>) : RealmResults<T>, List<T> by items

class RealmQuery<T : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: KClass<T>,
    private val query: String,
    private val args: List<Any?>,
) {
    fun find(): RealmResults<T> = ResultList(realm.snapshot(clazz).filter(::matches))

    fun asFlow(): Flow<ResultsChange<T>> = realm.version.map { ResultsChange(find()) }

    private fun matches(item: T): Boolean {
        if (query.trim() == "TRUEPREDICATE") return true
        // An unsupported query throws only here, once per stored object, so with no objects stored
        // find() returns empty; Realm rejects such a query when it is built.
        val match = Regex("""^\s*(\w+)\s*==\s*\$(\d+)\s*$""").matchEntire(query)
            ?: throw IllegalArgumentException("Unsupported query: $query")
        val field = match.groupValues[1]
        val getter = item.javaClass.getMethod("get" + field.replaceFirstChar { it.uppercase() })
        return getter.invoke(item) == args[match.groupValues[2].toInt()]
    }
}
