/*
 * Wraps a PreferenceStore to read and write one endpoint string under a fixed key, with an empty
 * default.
 */
package app.prefs

import app.util4.PreferenceStore

class EvmePreferences(private val preferences: PreferenceStore) {

    var evmeEndpoint
        get() = preferences.getString(KEY_EVME_ENDPOINT, "")
        set(endpoint) = preferences.putString(KEY_EVME_ENDPOINT, endpoint)

    private companion object {

        const val KEY_EVME_ENDPOINT = "KEY_EVME_ENDPOINT"
    }
}
