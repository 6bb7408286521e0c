/*
 * Declares the single member-injection entry point, which takes a
 * RentalBookingPrepareYourEvFragment as its only argument.
 */
package rental.args;

import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;

public interface PrepareYourEvFragmentComponent {

    void injectRentalBookingPrepareYourEvFragment(RentalBookingPrepareYourEvFragment fragment);
}
