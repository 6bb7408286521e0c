/*
 * Declares the single method that injects dependencies into a RegisterWithSocialFragment instance.
 */
package app.customer.register;

import com.garteren.android.base.presentation.scene.customer.register.RegisterWithSocialFragment;

public interface RegisterWithSocialFragmentInjector {
  void injectRegisterWithSocialFragment(
      RegisterWithSocialFragment registerWithSocialFragment);
}
