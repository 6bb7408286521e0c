/*
 * Creates a new AuthRepository on every call from the preference store and device utilities it is
 * given.
 */
package firebase.modules

import app.analytics2.AuthRepository
import app.util4.DeviceUtils
import app.util4.PreferenceStore

class AuthModule {

    fun provideFirebaseAuthManager(
        preferenceStore: PreferenceStore,
        deviceUtils: DeviceUtils
    ): AuthRepository {
        return AuthRepository(preferenceStore, deviceUtils)
    }
}
