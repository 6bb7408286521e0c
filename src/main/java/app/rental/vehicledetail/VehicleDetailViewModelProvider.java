/*
 * Offers that class-name string as a javax.inject Provider. get delegates to the static provide,
 * which passes the literal through Dagger's non-null check, so the check always passes.
 */
package app.rental.vehicledetail;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleDetailViewModelProvider implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VehicleDetailViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
