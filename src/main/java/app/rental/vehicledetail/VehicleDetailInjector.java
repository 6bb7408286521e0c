/*
 * Holds one static method per fragment field. Each method writes the given dependency straight
 * into a field of the VehicleDetailFragment it receives, with no null check and no return value.
 * The methods touch separate fields, so they can run in any order, and calling one twice simply
 * replaces the earlier value.
 */
package app.rental.vehicledetail;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.controller.VehicleDetailController;
import javax.inject.Provider;

public final class VehicleDetailInjector {
  public static void injectAnalyticManager(VehicleDetailFragment instance,
      AnalyticsTracker analyticManager) {
    // Replaces whatever tracker the fragment held; passing null leaves the field null.
    instance.analyticManager = analyticManager;
  }

  public static void injectFirebaseRemoteConfigManager(VehicleDetailFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  /**
   * Receives the Provider wrapper rather than a LinearLayoutManager, so the fragment resolves the
   * manager itself each time it needs one.
   */
  public static void injectLinearLayoutManager(VehicleDetailFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectMainState(VehicleDetailFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectIdentityUtil(VehicleDetailFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectToolUtil(VehicleDetailFragment instance, DeviceUtils toolUtil) {
    instance.toolUtil = toolUtil;
  }

  public static void injectController(VehicleDetailFragment instance,
      VehicleDetailController controller) {
    // The controller is stored exactly as passed; this class neither creates nor configures it.
    instance.controller = controller;
  }
}
