/*
 * Static setters that fill a BookingConfirmationFragment's dependency fields one at a time: the
 * BookingConfirmationController, feature toggles, user preferences, analytics and a
 * LinearLayoutManager provider. Each is a plain field write with no null check, so repeating a
 * call replaces the earlier value.
 */
package app.injection.bookingconfirmation;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.util4.UserPreferences;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.controller.BookingConfirmationController;

public final class BookingConfirmationFragmentMembersInjector {
  public static void injectMController(BookingConfirmationFragment instance,
      BookingConfirmationController mController) {
    // Fills the fragment's mController field.
    instance.mController = mController;
  }

  public static void injectFeatureToggleManager(BookingConfirmationFragment instance,
      FeatureToggleManager featureToggleManager) {
    instance.featureToggleManager = featureToggleManager;
  }

  public static void injectIdentityUtil(BookingConfirmationFragment instance,
      UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }

  public static void injectLinearLayoutManager(BookingConfirmationFragment instance,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // The fragment keeps the Provider itself, not a manager, and obtains a LinearLayoutManager
    // only when it calls get(); whether that yields a new instance each time depends on the
    // provider's binding.
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectAnalyticManager(BookingConfirmationFragment instance,
      AnalyticsTracker analyticManager) {
    instance.analyticManager = analyticManager;
  }
}
