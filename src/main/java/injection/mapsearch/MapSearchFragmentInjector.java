/*
 * Declares one method taking a map search fragment; implementers define its effect.
 */
package injection.mapsearch;

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;

public interface MapSearchFragmentInjector
{
  void injectMapSearchFragment( MapSearchFragment fragment );
}
