/*
 * Builds the RemoteConfigAccessor through RemoteConfigModule from three inputs: the remote config
 * instance, its settings and a Gson instance. These inputs can come from
 * FirebaseRemoteConfigFactory and RemoteConfigSettingsFactory. checkNotNullFromProvides throws
 * instead of letting a null accessor pass.
 */
package firebase.modules;

import com.google.gson.Gson;

import app.analytics2.RemoteConfigAccessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Preconditions;

public final class RemoteManagerFactory {
    public static RemoteConfigAccessor providerFirebaseRemoteManager(RemoteConfigModule remoteConfigModule, FirebaseRemoteConfig remoteConfig, FirebaseRemoteConfigSettings remoteConfigStore, Gson gson) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.providerFirebaseRemoteManager(remoteConfig, remoteConfigStore, gson));
    }
}
