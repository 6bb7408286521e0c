/*
 * Three static setters each write one dependency straight into a field of a
 * VehicleFeatureDetailFragment: its controller, its I/O coroutine dispatcher and a provider of
 * LinearLayoutManager. None checks for null or depends on another, so they can run in any order.
 * Each must run before the fragment first reads the field it sets.
 */
package rental.vehiclefeature;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.VehicleFeatureDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleFeatureDetail.controller.VehicleFeatureDetailController;

public final class VehicleFeatureDetailFragmentMembersInjector {
  public static void injectController(VehicleFeatureDetailFragment instance,
      VehicleFeatureDetailController controller) {
    instance.controller = controller;
  }

  public static void injectDispatcherIO(VehicleFeatureDetailFragment instance,
      kotlinx.coroutines.CoroutineDispatcher dispatcherIO) {
    instance.dispatcherIO = dispatcherIO;
  }

  /**
   * Stores the javax.inject.Provider wrapper itself, not a LinearLayoutManager instance.
   */
  public static void injectLinearLayoutManager(VehicleFeatureDetailFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }
}
