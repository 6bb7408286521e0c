/*
 * Given a recent search entry, delegates its removal to the fragment's removeRecentSearchFromShare
 * and holds no state beyond the fragment reference.
 */
package injection.mapsearch

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel

class RecentSearchRemover(
    private val `$this_with`: MapSearchFragment
) : Function1<MapRecentSearchModel, Unit> {
    override fun invoke(it: MapRecentSearchModel) {
        `$this_with`.removeRecentSearchFromShare(it)
    }
}
