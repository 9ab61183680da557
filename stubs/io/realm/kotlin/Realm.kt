// Stand-in for Realm Kotlin (the served library cannot run here): a small working replacement that
// keeps the objects of each schema class in memory, with the members the app calls.
package io.realm.kotlin

import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow

interface TypedRealm {
    fun <T : RealmObject> query(clazz: KClass<T>, query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T>
}

class MutableRealm internal constructor(private val realm: Realm) : TypedRealm by realm {
    fun <T : RealmObject> copyToRealm(instance: T): T {
        realm.objects.getOrPut(instance::class) { mutableListOf() }.add(instance)
        return instance
    }
}

class Realm private constructor(internal val configuration: RealmConfiguration) : TypedRealm {
    internal val objects = mutableMapOf<KClass<*>, MutableList<Any>>()

    // Bumped by every write, so the flows of the queries emit again.
    internal val version = MutableStateFlow(0L)

    override fun <T : RealmObject> query(clazz: KClass<T>, query: String, vararg args: Any?): RealmQuery<T> {
        require(clazz in configuration.schema) { "${clazz.simpleName} is not part of the schema" }
        return RealmQuery(this, clazz, query, args.toList())
    }

    fun <R> writeBlocking(block: MutableRealm.() -> R): R {
        val result = synchronized(objects) { MutableRealm(this).block() }
        version.value += 1
        return result
    }

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> snapshot(clazz: KClass<T>): List<T> =
        synchronized(objects) { objects[clazz].orEmpty().toList() as List<T> }

    companion object {
        fun open(configuration: RealmConfiguration): Realm = Realm(configuration)
    }
}

class RealmConfiguration private constructor(internal val schema: Set<KClass<out RealmObject>>) {
    companion object {
        fun create(schema: Set<KClass<out RealmObject>>): RealmConfiguration = RealmConfiguration(schema)
    }
}
