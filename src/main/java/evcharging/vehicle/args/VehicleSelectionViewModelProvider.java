/*
 * Offers the vehicle selection view model class name as a Provider; get calls provide, which
 * applies Dagger's non-null check to the constant.
 */
package evcharging.vehicle.args;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleSelectionViewModelProvider implements Provider<String> {
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VehicleSelectionViewModelClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
