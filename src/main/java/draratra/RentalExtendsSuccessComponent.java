/*
 * Declares one member-injection method that fills the dependencies of a rental extension success
 * fragment.
 */
package draratra;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsSuccess.RentalExtendsSuccessFragment;

public interface RentalExtendsSuccessComponent {
    void injectRentalExtendsSuccessFragment(RentalExtendsSuccessFragment rentalExtendsSuccessFragment);
}
