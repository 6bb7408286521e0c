/*
 * Declares one hook that fills the dependencies of a given LoginWithEmailFragment.
 */
package app.login;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment;

public interface LoginWithEmailFragmentInjector {
  void injectLoginWithEmailFragment(LoginWithEmailFragment loginWithEmailFragment);
}
