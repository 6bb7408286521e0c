/*
 * Provider of the car rental view model's class name; get() and the static provide() return the
 * same string after Dagger's null check.
 */
package carrental;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CarRentalViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(CarRentalViewModelClassName.provide());
    }
}
