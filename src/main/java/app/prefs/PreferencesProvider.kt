package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

// The app's preferences file.
typealias PreferencesProvider = DataStore<Preferences>
