/*
 * Static helpers that set dependencies directly on a booking payment fragment. Each writes one
 * field, except the user preferences helper, which writes none. None depends on the order of the
 * others.
 */
package app.payment.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;

import app.registration.MainState;

import app.util4.UserPreferences;

import com.garteren.android.car_rental.presentation.scene.payment.BookingPaymentFragment;

import javax.inject.Provider;

public final class BookingPaymentFragmentInjections {
  /**
   * Stores the provider rather than a layout manager, so the fragment calls get() whenever it
   * needs one; whether that yields a fresh object is decided by the binding behind the provider.
   */
  public static void injectLinearLayoutManager(BookingPaymentFragment instance,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManagerProvider = layoutManagerProvider;
  }

  public static void injectIdentityUtil(BookingPaymentFragment instance,
      UserPreferences identityUtil) {
    // Nothing is stored on the fragment.
  }

  public static void injectMainState(BookingPaymentFragment instance, MainState mainState) {
    instance.mainState = mainState;
  }

  public static void injectFirebaseRemoteConfigManager(BookingPaymentFragment instance,
      RemoteConfigAccessor firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
