/*
 * Injection entry point that fills a BookingInformFragment's dependencies in one call.
 */
package booking.inform;

import com.garteren.android.car_rental.presentation.scene.booking_inform.BookingInformFragment;

public interface BookingInformFragmentInjector {

    void injectBookingInformFragment(BookingInformFragment fragment);
}
