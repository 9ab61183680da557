// Stand-in for Realm Kotlin's primary key annotation (see io.realm.kotlin.Realm).
package io.realm.kotlin.types.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class PrimaryKey
