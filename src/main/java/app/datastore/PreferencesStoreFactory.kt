package app.datastore

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.prefs.PreferencesProvider
import okio.Path.Companion.toPath

object PreferencesStoreFactory {
    /**
     * The store reads and writes the file at the path that producePath gives.
     */
    fun create(producePath: () -> String): PreferencesProvider =
        PreferenceDataStoreFactory.createWithPath(produceFile = { producePath().toPath() })
}
