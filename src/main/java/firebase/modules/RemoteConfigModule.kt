/*
 * Supplies the Firebase Remote Config pieces and joins them together. The config instance and
 * fetch settings from the first two methods, plus a Gson, are passed into a new
 * RemoteConfigAccessor.
 */
package firebase.modules

import app.analytics2.RemoteConfigAccessor
import com.google.gson.Gson
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class RemoteConfigModule {

    companion object

    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        return Firebase.remoteConfig
    }

    fun provideRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            // The value is in seconds, and fetches made sooner than this after a successful fetch
            // get cached values instead of new ones from the server.
            minimumFetchIntervalInSeconds = 360 * 2 // 12 mins
        }
    }

    fun providerFirebaseRemoteManager(
        remoteConfig: FirebaseRemoteConfig,
        remoteConfigSettings: FirebaseRemoteConfigSettings,
        gson: Gson
    ): RemoteConfigAccessor {
        return RemoteConfigAccessor(remoteConfig, remoteConfigSettings, gson)
    }
}
