/*
 * Declares the single injection method that fills a BookingSuccessFragment's dependencies.
 */
package app.transport.inject;

import com.garteren.android.transport.presentation.scene.bookingSuccess.BookingSuccessFragment;

public interface BookingSuccessComponent {
  void injectBookingSuccessFragment(BookingSuccessFragment target);
}
