/*
 * Returns the onboarding view model name after Dagger's not-null check for provided values.
 */
package app.onboarding.callbacks;

public final class OnBoardingViewModelProvider
{
  public static String provide(  )
  {
    return dagger.internal.Preconditions.<String>checkNotNullFromProvides(  OnBoardingViewModelName.provide(  ));
  }
}
