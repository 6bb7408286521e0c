/*
 * Returns a constant string holding the map search view model's full class path.
 */
package injection.mapsearch;

public final class MapSearchViewModelName
{
  public static String provide(  )
  {
    return "com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchViewModel";
  }
}
