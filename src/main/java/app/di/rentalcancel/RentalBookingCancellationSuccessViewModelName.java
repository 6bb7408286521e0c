/*
 * Supplies the fully qualified class name of RentalBookingCancellationSuccessViewModel as a
 * constant string.
 */
package app.di.rentalcancel;

public final class RentalBookingCancellationSuccessViewModelName {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.RentalBookingCancellationSuccessViewModel";
  }
}
