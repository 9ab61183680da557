// Stand-in for Realm Kotlin's change notifications (see io.realm.kotlin.Realm).
package io.realm.kotlin.notifications

import io.realm.kotlin.query.RealmResults

class ResultsChange<T>(val list: RealmResults<T>)
