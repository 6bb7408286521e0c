/*
 * Declares one hook that fills the dependencies of a given LoginWithEmailAndPasswordFragment
 * instance.
 */
package app.login;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment;

public interface LoginWithEmailAndPasswordFragmentInjector {
  void injectLoginWithEmailAndPasswordFragment(
      LoginWithEmailAndPasswordFragment loginWithEmailAndPasswordFragment);
}
