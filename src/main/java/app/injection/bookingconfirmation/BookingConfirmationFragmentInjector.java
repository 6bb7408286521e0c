/*
 * Declares the one method used to inject dependencies into a BookingConfirmationFragment's fields.
 */
package app.injection.bookingconfirmation;

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment;

public interface BookingConfirmationFragmentInjector {
  void injectBookingConfirmationFragment(
      BookingConfirmationFragment bookingConfirmationFragment);
}
