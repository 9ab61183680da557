// Stand-in for Realm Kotlin's model types (see io.realm.kotlin.Realm).
package io.realm.kotlin.types

interface RealmObject
