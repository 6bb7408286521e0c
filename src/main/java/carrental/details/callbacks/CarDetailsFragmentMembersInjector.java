/*
 * Static setters that write a CarDetailsFragment's dependencies straight into its fields: user
 * preferences, analytics tracker, feature toggles, two Epoxy controllers and the remote config
 * accessor. Each one takes the target instance and one value and stores it without checks. They do
 * not depend on each other, so they can run in any order, and a repeat call replaces the stored
 * value.
 */
package carrental.details.callbacks;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;
import com.garteren.android.car_rental.presentation.scene.details.controller.CarColorEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.controller.InteriorImageEpoxyController;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import kotlinx.coroutines.CoroutineDispatcher;
import app.util4.UserPreferences;

public final class CarDetailsFragmentMembersInjector {
  public static void injectDispatcherIO(CarDetailsFragment instance,
                                        CoroutineDispatcher dispatcherIO) {
    // The fragment does not keep the IO dispatcher.
  }

  public static void injectIdentityUtil(CarDetailsFragment instance,
                                        UserPreferences identityUtil) {
    // The UserPreferences value is stored in the field named identityUtil, and the parameter
    // carries the same name.
    instance.identityUtil = identityUtil;
  }

  public static void injectAnalyticManager(CarDetailsFragment instance,
                                           AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }

  public static void injectFeatureToggleManager(CarDetailsFragment instance,
                                                FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectInteriorImageEpoxyController(
      CarDetailsFragment instance,
      InteriorImageEpoxyController interiorImageEpoxyController) {
    // Assigned across packages, so the fragment field must remain public; renaming it means
    // changing this setter too.
    instance.interiorImageEpoxyController = interiorImageEpoxyController;
  }

  public static void injectCarColorEpoxyController(CarDetailsFragment instance,
                                                   CarColorEpoxyController carColorEpoxyController) {
    instance.carColorEpoxyController = carColorEpoxyController;
  }

  public static void injectFirebaseRemoteConfigManager(
      CarDetailsFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    // The RemoteConfigAccessor goes into the field named firebaseRemoteConfigManager, matching the
    // parameter name.
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
