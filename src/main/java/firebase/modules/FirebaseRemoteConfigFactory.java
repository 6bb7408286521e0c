package firebase.modules;

import remoteconfig.RemoteConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Static provider for the remote config instance, which rejects a null result from the module.
 */
public final class FirebaseRemoteConfigFactory implements Provider {
    public static RemoteConfig provideFirebaseRemoteConfig(RemoteConfigModule remoteConfigModule) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.provideFirebaseRemoteConfig());
    }
}
