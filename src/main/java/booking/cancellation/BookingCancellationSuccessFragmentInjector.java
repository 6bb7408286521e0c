/*
 * Declares one method that takes a booking-cancellation-success fragment; implementers decide what
 * is done with it.
 */
package booking.cancellation;

import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessFragment;

public interface BookingCancellationSuccessFragmentInjector
{
  void injectBookingCancellationSuccessFragment( BookingCancellationSuccessFragment fragment );
}
