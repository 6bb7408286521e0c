/*
 * Builds a Completable from FetchAndActivateContinuation, given this fetcher, and when it
 * completes copies configSource.evmeBaseEndpoint into endpointSettings.evmeEndpoint.
 */
package app.data.repository

import app.analytics2.RemoteConfigAccessor
import app.prefs.EvmePreferences
import io.reactivex.rxjava3.core.Completable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteEndpointFetcher(
    @JvmField val defaults: Int,
    @JvmField val remoteConfigApi: FirebaseRemoteConfig,
    @JvmField val configSettings: FirebaseRemoteConfigSettings,
    val endpointSettings: EvmePreferences,
    val configSource: RemoteConfigAccessor,
) {
    /**
     * The copy sits in doOnComplete, so it runs only when getRemoteConfig completes; an error
     * reaches the subscriber and nothing is stored.
     */
    fun fetchAndStoreEndpoint(): Completable =
        getRemoteConfig().doOnComplete { endpointSettings.evmeEndpoint = configSource.evmeBaseEndpoint }

    fun getRemoteConfig(): Completable =
        Completable.create(FetchAndActivateContinuation(this))
}
