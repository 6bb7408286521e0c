package firebase.modules;

import com.google.gson.Gson;

import app.analytics2.RemoteConfigAccessor;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigStore;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Static provider that builds the accessor from the config, the store and the Gson instance.
 */
public final class RemoteManagerFactory implements Provider {
    public static RemoteConfigAccessor providerFirebaseRemoteManager(RemoteConfigModule remoteConfigModule, RemoteConfig remoteConfig, RemoteConfigStore remoteConfigStore, Gson gson) {
        // The module may return null, and the check fails at once in that case, so dependents
        // never receive a null accessor.
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.providerFirebaseRemoteManager(remoteConfig, remoteConfigStore, gson));
    }
}
