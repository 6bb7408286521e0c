package app.rental.vehicledetail;

import dagger.internal.Preconditions;
import e30.a_2;

/**
 * Wraps the class name in a non-null check, so a null from the supplier fails right here.
 */
public final class VehicleDetailViewModelProvider implements a_2 {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VehicleDetailViewModelClassName.provide());
    }
}
