package injection.mapsearch;

public final class MapSearchViewModelProvider implements e30.a_2
{
  /**
   * Delegates to MapSearchViewModelName so the name is defined once.
   */
  public static String provide(  )
  {
    return yz.b_2.<String>checkNotNullFromProvides(  MapSearchViewModelName.provide(  ));
  }
}
