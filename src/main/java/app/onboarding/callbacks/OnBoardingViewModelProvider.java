package app.onboarding.callbacks;

public final class OnBoardingViewModelProvider implements e30.a_2
{
  /**
   * Delegates to OnBoardingViewModelName so the name is defined once.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  OnBoardingViewModelName.provide(  ));
  }
}
