/*
 * Obtains the AuthRepository from AuthModule, passing it the preference store and device
 * utilities. Dagger's checkNotNullFromProvides fails fast if the module returns null.
 */
package firebase.modules;

import app.analytics2.AuthRepository;
import app.util4.DeviceUtils;
import app.util4.PreferenceStore;

import dagger.internal.Preconditions;

public final class FirebaseAuthManagerFactory {
    public static AuthRepository provideFirebaseAuthManager(AuthModule authModule, PreferenceStore preferenceStore, DeviceUtils deviceUtils) {
        return Preconditions.checkNotNullFromProvides(authModule.provideFirebaseAuthManager(preferenceStore, deviceUtils));
    }
}
