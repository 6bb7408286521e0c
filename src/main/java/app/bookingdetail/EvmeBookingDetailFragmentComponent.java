/*
 * Declares one method that fills in the dependencies of a booking detail fragment the caller has
 * already created.
 */
package app.bookingdetail;

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;

public interface EvmeBookingDetailFragmentComponent {
  void injectEvmeBookingDetailFragment(EvmeBookingDetailFragment injectedFragment);
}
