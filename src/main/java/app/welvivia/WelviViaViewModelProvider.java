/*
 * Provider whose get delegates to the static provide, which returns WelviViaViewModelKey's string
 * after Dagger's non-null check.
 */
package app.welvivia;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WelviViaViewModelProvider implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(WelviViaViewModelKey.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
