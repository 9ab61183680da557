package app.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import okio.Path.Companion.toPath

object PreferencesStoreFactory {
    /**
     * The store reads and writes the file at the path that producePath gives.
     */
    fun create(producePath: () -> String): DataStore<Preferences> =
        PreferenceDataStoreFactory.createWithPath(produceFile = { producePath().toPath() })
}
