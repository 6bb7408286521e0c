/*
 * Declares one hook that fills the dependencies of a given AddBlueCardFragment.
 */
package app.bluecard;

import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment;

public interface AddBlueCardFragmentInjector {
  void injectAddBlueCardFragment(AddBlueCardFragment addBlueCardFragment);
}
