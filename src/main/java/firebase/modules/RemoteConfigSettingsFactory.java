package firebase.modules;

import remoteconfig.RemoteConfigStore;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Static provider for the remote config store, which rejects a null result from the module.
 */
public final class RemoteConfigSettingsFactory implements Provider {
    public static RemoteConfigStore provideRemoteConfigSettings(RemoteConfigModule remoteConfigModule) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.provideRemoteConfigSettings());
    }
}
