/*
 * Declares one method that takes a VerifyPhoneFragment, the hook an implementing component uses to
 * inject it.
 */
package app.verifyphone;

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment;

public interface VerifyPhoneComponent {
    void injectVerifyPhoneFragment(VerifyPhoneFragment verifyPhoneFragment);
}
