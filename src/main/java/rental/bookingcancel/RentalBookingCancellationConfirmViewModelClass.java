/*
 * Returns a constant fully qualified class name for the booking cancellation confirm view model.
 */
package rental.bookingcancel;

public final class RentalBookingCancellationConfirmViewModelClass {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmViewModel";
  }
}
