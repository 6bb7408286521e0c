/*
 * Declares one method that supplies dependencies to an email verification fragment the caller
 * already holds.
 */
package app.verifyEmail;

import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment;

public interface VerifyEmailFragmentInjector {
  void injectVerifyEmailFragment(VerifyEmailFragment fragment);
}
