/*
 * Declares the one method an injecting component implements to fill the dependencies of a booking
 * cancellation confirm fragment.
 */
package rental.bookingcancel;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment;

public interface RentalBookingCancellationConfirmInjector {
  void injectRentalBookingCancellationConfirmFragment(RentalBookingCancellationConfirmFragment fragment);
}
