package injection.sharecarrental;

public final class ShareCarRentalViewModelProvider implements e30.a_2
{
  /**
   * Delegates to ShareCarRentalViewModelName so the name is defined once.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  ShareCarRentalViewModelName.provide(  ));
  }
}
