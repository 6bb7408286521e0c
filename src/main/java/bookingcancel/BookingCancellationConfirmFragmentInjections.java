/*
 * Setters for an existing BookingCancellationConfirmFragment: each assigns one dependency to the
 * matching public field, with no null checks and no shared state, so they may run in any order.
 * Unlike the others, the layout-manager setter stores a Provider rather than an instance.
 */
package bookingcancel;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.controller.BookingCancellationConfirmController;

public final class BookingCancellationConfirmFragmentInjections {
  public static void injectLinearLayoutManager(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment,
      javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // The fragment keeps the Provider itself, so a LinearLayoutManager is obtained only when
    // fragment code calls get(), and whether each get() returns a fresh one depends on the binding
    // behind it.
    bookingCancellationConfirmFragment.linearLayoutManager = linearLayoutManagerProvider;
  }

  public static void injectMController(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment,
      BookingCancellationConfirmController mController) {
    // The controller instance is stored directly, so the fragment uses whatever object the caller
    // passes.
    bookingCancellationConfirmFragment.mController = mController;
  }

  public static void injectToolUtil(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment,
      DeviceUtils toolUtil) {
    bookingCancellationConfirmFragment.toolUtil = toolUtil;
  }

  public static void injectAnalyticManager(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment,
      AnalyticsTracker analyticsTracker) {
    bookingCancellationConfirmFragment.analyticManager = analyticsTracker;
  }

  public static void injectIdentityUtil(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment,
      UserPreferences prefs) {
    bookingCancellationConfirmFragment.identityUtil = prefs;
  }
}
