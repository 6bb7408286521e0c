/*
 * Declares a single method taking the RentalExtendsBookingFragment whose dependencies are to be
 * injected.
 */
package rental.extendsbooking.injection;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment;

public interface RentalExtendsBookingInjector {

    void injectRentalExtendsBookingFragment(RentalExtendsBookingFragment rentalExtendsBookingFragment);
}
