/*
 * Provider of the view model name string: get delegates to provide, which passes the constant
 * through Dagger's non-null check.
 */
package rental.extendsbooking.injection;

import dagger.internal.Preconditions;
import javax.inject.Provider;
public final class RentalExtendsBookingViewModelNameProvider implements javax.inject.Provider<String> {
    @Override
    public String get() {
        return provide();
    }


    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RentalExtendsBookingViewModelName.provide());
    }
}
