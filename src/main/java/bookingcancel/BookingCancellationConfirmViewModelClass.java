/*
 * Supplies the fully qualified class name of the booking-cancellation-confirm view model.
 */
package bookingcancel;

public final class BookingCancellationConfirmViewModelClass {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmViewModel";
  }
}
