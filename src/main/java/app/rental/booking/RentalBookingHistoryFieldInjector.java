/*
 * Static helpers that write injected values straight into fields of an existing
 * RentalBookingHistoryFragment, one call per field.
 */
package app.rental.booking;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.controller.RentalBookingHistoryController;

import javax.inject.Provider;
public final class RentalBookingHistoryFieldInjector {
  public static void injectController(RentalBookingHistoryFragment instance,
      RentalBookingHistoryController controller) {
    instance.controller = controller;
  }

  public static void injectLinearLayoutManager(RentalBookingHistoryFragment instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    // Stores the Provider itself, not a manager, so the fragment gets a LinearLayoutManager only
    // when it calls get.
    instance.linearLayoutManager = linearLayoutManagerProvider;
  }
}
