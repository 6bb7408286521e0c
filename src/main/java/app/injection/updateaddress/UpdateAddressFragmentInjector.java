/*
 * Declares the single method that injects dependencies into an UpdateAddressFragment.
 */
package app.injection.updateaddress;

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;

public interface UpdateAddressFragmentInjector {
  void injectUpdateAddressFragment(UpdateAddressFragment updateAddressFragment);
}
