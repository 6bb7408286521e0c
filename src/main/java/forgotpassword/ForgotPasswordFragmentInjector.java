/*
 * Injection hook that supplies dependencies to a given ForgotPasswordFragment instance.
 */
package forgotpassword;

import com.garteren.android.base.presentation.scene.customer.forgotPassword.ForgotPasswordFragment;

public interface ForgotPasswordFragmentInjector
{
    void injectForgotPasswordFragment(ForgotPasswordFragment input);
}
