package app.injection.bookingconfirmation;

/**
 * Returns the fully qualified class name of BookingConfirmationViewModel as a constant string.
 */
public final class BookingConfirmationViewModelClassName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationViewModel";
  }
}
