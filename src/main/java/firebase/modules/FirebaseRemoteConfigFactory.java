/*
 * Returns the module's FirebaseRemoteConfig instance. A null result from the module is turned into
 * an exception by checkNotNullFromProvides.
 */
package firebase.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.Preconditions;

public final class FirebaseRemoteConfigFactory {
    public static FirebaseRemoteConfig provideFirebaseRemoteConfig(RemoteConfigModule remoteConfigModule) {
        return Preconditions.checkNotNullFromProvides(remoteConfigModule.provideFirebaseRemoteConfig());
    }
}
