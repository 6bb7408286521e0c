/*
 * Supplies the fully qualified class name of the booking detail view model as a constant string.
 */
package app.bookingdetail;

public final class BookingDetailViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel";
  }
}
