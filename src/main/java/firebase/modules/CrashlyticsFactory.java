/*
 * Supplies the FirebaseCrashlytics instance from the module, and Dagger's checkNotNullFromProvides
 * throws if the module returns null.
 */
package firebase.modules;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.internal.Preconditions;

public final class CrashlyticsFactory {
    public static FirebaseCrashlytics provideCrashlytics(CrashlyticsModule crashlyticsModule) {
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.provideCrashlytics());
    }
}
