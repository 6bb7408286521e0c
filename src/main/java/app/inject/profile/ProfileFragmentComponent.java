/*
 * Declares the injection call that fills in the dependencies of a ProfileFragment.
 */
package app.inject.profile;

import com.garteren.android.base.presentation.scene.profile.ProfileFragment;

public interface ProfileFragmentComponent {
  void injectProfileFragment(ProfileFragment profileFragment);
}
