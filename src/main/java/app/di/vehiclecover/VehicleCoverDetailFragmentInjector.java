/*
 * Declares the single method through which an injector fills the dependencies of a
 * VehicleCoverDetailFragment.
 */
package app.di.vehiclecover;

import com.garteren.android.rental.presentation.scene.vehicleCoverDetail.VehicleCoverDetailFragment;

public interface VehicleCoverDetailFragmentInjector {

    void injectVehicleCoverDetailFragment(VehicleCoverDetailFragment vehicleCoverDetailFragment);

}
