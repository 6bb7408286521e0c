/*
 * Declares one hook that fills the dependencies of a given BookingCancellationConfirmFragment,
 * such as its controller.
 */
package bookingcancel;

import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment;

public interface BookingCancellationConfirmFragmentInjector {
  void injectBookingCancellationConfirmFragment(
      BookingCancellationConfirmFragment bookingCancellationConfirmFragment);
}
