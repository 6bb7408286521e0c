/*
 * Declares the single injection entry point that fills a VehicleSuccessFragment.
 */
package rental.booking.args;

import com.garteren.android.rental.presentation.scene.vehicleSuccess.VehicleSuccessFragment;

public interface VehicleSuccessComponent {
  void injectVehicleSuccessFragment(VehicleSuccessFragment instance);
}
