package app.rental.vehicledetail;

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment;

/**
 * Implemented by the dependency graph; the fragment cannot receive its fields until this call has
 * run.
 */
public interface VehicleDetailFragmentInjector {
  /**
   * Injects the members of VehicleDetailFragment into {@code fragment}.
   */
  void injectVehicleDetailFragment(VehicleDetailFragment fragment);
}
