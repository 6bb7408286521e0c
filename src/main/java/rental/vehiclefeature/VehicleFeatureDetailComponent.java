/*
 * Declares the single entry point taking a VehicleFeatureDetailFragment for member injection.
 */
package rental.vehiclefeature;

import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment;

public interface VehicleFeatureDetailComponent {
  void injectVehicleFeatureDetailFragment(VehicleFeatureDetailFragment fragment);
}
