/*
 * Static helper that writes the given analytics tracker straight into the onboarding fragment's
 * analyticManager field, with no null check.
 */
package app.onboarding.callbacks;

import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment;

import app.analytics2.AnalyticsTracker;

public final class OnBoardingFragmentInjections
{
  public static void injectAnalyticManager( OnBoardingFragment fragment, AnalyticsTracker analyticManager )
  {
    fragment.analyticManager = analyticManager;
  }
}
