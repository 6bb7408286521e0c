/*
 * Static helpers that write a controller, a layout manager provider and a remote config accessor
 * into a booking cancellation confirm fragment's fields. Each helper sets one field and reads no
 * other, so they can be called in any order. None of them checks for null.
 */
package rental.bookingcancel;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.RentalBookingCancellationConfirmController;

public final class RentalBookingCancellationConfirmFragmentInjectors {
  public static void injectMController(RentalBookingCancellationConfirmFragment instance,
      RentalBookingCancellationConfirmController mController) {
    instance.mController = mController;
  }

  /**
   * The fragment stores the Provider rather than a manager, so it obtains a LinearLayoutManager
   * only when it calls get().
   */
  public static void injectLinearLayoutManager(RentalBookingCancellationConfirmFragment instance,
      Provider<LinearLayoutManager> linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectRemoteConfigManager(RentalBookingCancellationConfirmFragment instance,
      RemoteConfigAccessor remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }
}
