/*
 * Declares one method that takes a VerifyPhoneCodeFragment, the hook an implementing component
 * uses to inject it.
 */
package app.verifyphone;

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneCodeFragment;

public interface VerifyPhoneCodeComponent {
    void injectVerifyPhoneCodeFragment(VerifyPhoneCodeFragment verifyPhoneCodeFragment);
}
