/*
 * Implements SettingsSource around a preferences DataStore and adds no members of its own.
 */
package app.analytics

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import repository.SettingsSource

internal class SettingsProvider(
    private val dataStore: DataStore<Preferences>,
) : SettingsSource
