/*
 * Declares one method that fills in the dependencies of an existing booking payment fragment and
 * returns nothing.
 */
package app.payment.ui;

import com.garteren.android.car_rental.presentation.scene.payment.BookingPaymentFragment;

public interface BookingPaymentComponent {
  void injectBookingPaymentFragment(BookingPaymentFragment injectedFragment);
}
