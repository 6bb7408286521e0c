package evcharging.vehicle.args;

/**
 * Returns the class name after a not-null check on the provided value.
 */
public final class VehicleSelectionViewModelProvider implements e30.a_2 {
    public static String provide() {
        return yz.b_2.checkNotNullFromProvides(VehicleSelectionViewModelClassName.provide());
    }
}
