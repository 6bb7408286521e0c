package injection.sharecarrental;

public final class ShareCarRentalViewModelProvider implements javax.inject.Provider
{
  /**
   * Delegates to ShareCarRentalViewModelName so the name is defined once.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  ShareCarRentalViewModelName.provide(  ));
  }
}
