/*
 * Declares the single method through which an injector fills the dependencies of a
 * RentalBookingCancellationSuccessFragment, the screen shown after a rental booking is cancelled.
 */
package app.di.rentalcancel;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess.RentalBookingCancellationSuccessFragment;

public interface RentalBookingCancellationSuccessFragmentInjector {

    void injectRentalBookingCancellationSuccessFragment(
            RentalBookingCancellationSuccessFragment rentalBookingCancellationSuccessFragment);

}
