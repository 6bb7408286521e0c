/*
 * Returns the FirebaseRemoteConfigSettings that RemoteConfigModule builds. Dagger's precondition
 * check throws if the module returns null.
 */
package firebase.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import dagger.internal.Preconditions;

public final class RemoteConfigSettingsFactory {
    public static FirebaseRemoteConfigSettings provideRemoteConfigSettings(RemoteConfigModule remoteConfigModule) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.provideRemoteConfigSettings());
    }
}
