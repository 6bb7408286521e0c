/*
 * Groups app events into one SessionState per token and app pair, creating states on demand. Every
 * public member is synchronized on the store, and the private creator is also synchronized, so
 * access to the map is serialized. A new state is made only when attribution identifiers for the
 * application context are available. Otherwise the events for that pair are silently dropped.
 */
package preferences.async

import thirdparty.glue.FacebookSdk
import sdkcore.AttributionIdentifiers

class SessionEventsStore {
    private val sessionStates = HashMap<AccessTokenAppIdPair, SessionState>()

    @Synchronized
    private fun getOrCreateSessionState(
        accessTokenAppId: AccessTokenAppIdPair
    ): SessionState? {
        var sessionState = sessionStates[accessTokenAppId]
        if (sessionState == null) {
            val context = FacebookSdk.getApplicationContext()
            val identifiers = AttributionIdentifiers.getAttributionIdentifiers(context)
            if (identifiers != null) {
                sessionState = SessionState(identifiers, ArgsHolder.getAnonymousAppDeviceGUID(context))
            }
        }
        // No existing state and no identifiers leaves nothing to store, so the map is untouched
        // and null is returned.
        if (sessionState == null) {
            return null
        }
        // Putting back an existing state changes nothing, and a new one is registered so later
        // calls reuse it.
        sessionStates[accessTokenAppId] = sessionState
        return sessionState
    }

    @Synchronized
    fun addEvent(accessTokenAppIdPair: AccessTokenAppIdPair, appEvent: AppEvent) {
        val sessionState = getOrCreateSessionState(accessTokenAppIdPair)
        sessionState?.addEvent(appEvent)
    }

    @Synchronized
    fun addPersistedEvents(
        persistedEvents: PersistedEvents?
    ) {
        if (persistedEvents == null) {
            return
        }
        // Each key of the persisted batch gets its own state, and the events of a key whose state
        // cannot be created are skipped.
        for ((key, value) in persistedEvents.entrySet()) {
            val sessionState = getOrCreateSessionState(key)
            if (sessionState != null) {
                for (event in value) {
                    sessionState.addEvent(event)
                }
            }
        }
    }

    @Synchronized
    operator fun get(accessTokenAppId: AccessTokenAppIdPair): SessionState? {
        return sessionStates[accessTokenAppId]
    }

    @get:Synchronized
    val eventCount: Int
        get() {
            var count = 0
            for (sessionState in sessionStates.values) {
                // Sums the accumulated count of each state, so states holding 3 and 5 events give
                // 8.
                count += sessionState.accumulatedEventCount
            }
            return count
        }

    @Synchronized
    fun keySet(): Set<AccessTokenAppIdPair> {
        // Returns the map's key view, so it reflects pairs added after this call.
        return sessionStates.keys
    }
}
