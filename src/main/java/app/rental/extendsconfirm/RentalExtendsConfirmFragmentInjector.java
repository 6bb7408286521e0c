/*
 * Declares one method that injects dependencies into an existing RentalExtendsConfirmFragment,
 * including the fields set by its members injector.
 */
package app.rental.extendsconfirm;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment;

public interface RentalExtendsConfirmFragmentInjector  {

    public void injectRentalExtendsConfirmFragment(RentalExtendsConfirmFragment rentalExtendsConfirmFragment);
}
