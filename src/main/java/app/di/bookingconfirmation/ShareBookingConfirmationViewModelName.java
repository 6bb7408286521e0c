/*
 * Returns a fixed fully qualified view-model class name as a plain string.
 */
package app.di.bookingconfirmation;

@SuppressWarnings("all")
public final class ShareBookingConfirmationViewModelName {
  public static String provide() {
    return "com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel";
  }
}
