/*
 * Declares the injection call that fills in the dependencies of a LoginPdpaFragment.
 */
package app.inject.loginpdpa;

import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaFragment;

public interface LoginPdpaFragmentComponent {
  void injectLoginPdpaFragment(LoginPdpaFragment loginPdpaFragment);
}
