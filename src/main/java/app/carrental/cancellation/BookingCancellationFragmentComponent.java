/*
 * Declares the single injection call that a component must offer to fill in the dependencies of a
 * BookingCancellationFragment.
 */
package app.carrental.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;

public interface BookingCancellationFragmentComponent {
  void injectBookingCancellationFragment(BookingCancellationFragment bookingCancellationFragment);
}
