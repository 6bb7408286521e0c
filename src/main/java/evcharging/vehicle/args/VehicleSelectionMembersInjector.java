/*
 * Declares the one method that injects all field dependencies into a VehicleSelectionFragment
 * instance.
 */
package evcharging.vehicle.args;

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment;

public interface VehicleSelectionMembersInjector {
    // Field injections / members
    void injectVehicleSelectionFragment(VehicleSelectionFragment injectee);
}
