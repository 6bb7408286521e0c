/*
 * Declares the single method that member-injects a RegisterFragment.
 */
package app.customer.register;

import com.garteren.android.base.presentation.scene.customer.register.RegisterFragment;

public interface RegisterFragmentInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
