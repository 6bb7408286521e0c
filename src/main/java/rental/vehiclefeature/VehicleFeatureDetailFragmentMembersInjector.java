package rental.vehiclefeature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.controller.VehicleFeatureDetailController;

/**
 * Assigns fields directly from another package, so the fragment's fields must stay public.
 */
public final class VehicleFeatureDetailFragmentMembersInjector {
  public static void injectController(VehicleFeatureDetailFragment instance,
      VehicleFeatureDetailController controller) {
    instance.controller = controller;
  }

  public static void injectDispatcherIO(VehicleFeatureDetailFragment instance,
      m60.j0_2 dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  /**
   * Stores the e30.a_2 wrapper itself, not a LinearLayoutManager instance.
   */
  public static void injectLinearLayoutManager(VehicleFeatureDetailFragment instance,
      e30.a_2<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }
}
