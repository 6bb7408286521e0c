package injection.shareprofile;

public final class ShareProfileViewModelProvider implements e30.a_2
{
  /**
   * Delegates to ShareProfileViewModelName so the name string lives in one place.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  ShareProfileViewModelName.provide(  ));
  }
}
