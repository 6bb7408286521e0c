/*
 * Returns a constant string holding the full class path of the booking-cancellation-success view
 * model.
 */
package booking.cancellation;

public final class BookingCancellationSuccessViewModelName
{
  public static String provide(  )
  {
    return "com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessViewModel";
  }
}
