/*
 * Declares one method that takes an onboarding fragment; implementers decide what it receives.
 */
package app.onboarding.callbacks;

import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment;

public interface OnBoardingFragmentInjector
{
  void injectOnBoardingFragment( OnBoardingFragment fragment );
}
