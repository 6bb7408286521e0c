/*
 * Returns the fully qualified class name of the booking-history view model as a fixed string.
 */
package app.rental.booking;

public final class RentalBookingHistoryViewModelClassName {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory.RentalBookingHistoryViewModel";
  }
}
