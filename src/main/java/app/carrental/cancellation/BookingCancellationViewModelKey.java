/*
 * Supplies the fully qualified class name of the booking cancellation view model as a fixed
 * string.
 */
package app.carrental.cancellation;

public final class BookingCancellationViewModelKey {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationViewModel";
  }
}
