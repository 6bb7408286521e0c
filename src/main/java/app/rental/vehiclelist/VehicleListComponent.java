/*
 * Declares the injection entry point that fills a VehicleListFragment's dependencies.
 */
package app.rental.vehiclelist;

import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment;

public interface VehicleListComponent {
    void injectVehicleListFragment(VehicleListFragment vehicleListFragment);
}
