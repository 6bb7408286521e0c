/*
 * Returns a constant string holding the onboarding view model's full class path.
 */
package app.onboarding.callbacks;

public final class OnBoardingViewModelName
{
  public static String provide(  )
  {
    return "com.garteren.android.onboarding.presentation.scene.OnBoardingViewModel";
  }
}
