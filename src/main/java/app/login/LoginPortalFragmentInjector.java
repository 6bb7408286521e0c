/*
 * Declares one hook that fills the dependencies of a given LoginPortalFragment.
 */
package app.login;

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;

public interface LoginPortalFragmentInjector {
  void injectLoginPortalFragment(LoginPortalFragment loginPortalFragment);
}
