/*
 * Raw provider whose get() returns the view model's class name after the library's null check for
 * provided values, not the one in app.di.runtime.
 */
package app.rental.confirmation;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class VehicleConfirmationViewModelFactory implements Provider {

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VehicleConfirmationViewModelName.provide());
    }
}
