/*
 * Stores a new map filter on the fragment and then redraws the markers. The filter is assigned
 * first so that the refresh uses it.
 */
package charging.map.di

import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment
import com.garteren.android.charging_station.presentation.scene.mapFilter.model.MapFilterData

internal class MapFilterUpdateAction(
  private val fragment: ChargingMapFragment,
) : (MapFilterData) -> Unit {

  override fun invoke(filterData: MapFilterData) {
    fragment.mapFilterData = filterData
    fragment.refreshFilteredMarkers()
  }
}
