/*
 * Declares the single method through which a BookingSuccessFragment receives its injected
 * dependencies.
 */
package bookingsuccess;

import com.garteren.android.car_rental.presentation.scene.bookingSuccess.BookingSuccessFragment;

public interface BookingSuccessFragmentInjector {
    void injectBookingSuccessFragment(BookingSuccessFragment bookingSuccessFragment);
}
