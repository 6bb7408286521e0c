/*
 * Returns the fully qualified class name of the vehicle selection view model.
 */
package evcharging.vehicle.args;

public final class VehicleSelectionViewModelClassName {
    public static String provide() {
        return "com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionViewModel";
    }
}
