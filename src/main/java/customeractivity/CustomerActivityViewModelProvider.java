/*
 * Typed Provider of that class name; provide() runs it through Dagger's null check, and get()
 * simply calls provide().
 */
package customeractivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomerActivityViewModelProvider implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CustomerActivityViewModelNameProvider.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
