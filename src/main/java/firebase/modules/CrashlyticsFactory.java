package firebase.modules;

import crash.CrashReporter;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Static provider for the crash reporter, which rejects a null result from the module.
 */
public final class CrashlyticsFactory implements Provider {
    public static CrashReporter provideCrashlytics(CrashlyticsModule crashlyticsModule) {
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.provideCrashlytics());
    }
}
