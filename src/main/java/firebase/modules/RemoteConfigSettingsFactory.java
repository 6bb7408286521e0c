package firebase.modules;

import remoteconfig.RemoteConfigStore;
import payment.voucher.lambda.Provider;
import checks.Preconditions;

/**
 * Static provider for the remote config store, which rejects a null result from the module.
 */
public final class RemoteConfigSettingsFactory implements Provider {
    public static RemoteConfigStore provideRemoteConfigSettings(RemoteConfigModule remoteConfigModule) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.provideRemoteConfigSettings());
    }
}
