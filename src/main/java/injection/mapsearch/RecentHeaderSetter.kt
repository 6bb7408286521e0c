/*
 * Stores the header text, with null turned into an empty string, both on the fragment and as the
 * search state's recent header.
 */
package injection.mapsearch

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment

class RecentHeaderSetter(
    private val `$this_with`: MapSearchFragment
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        `$this_with`.textRecent = it.orEmpty()
        `$this_with`.searchState.recentHeader = it.orEmpty()
    }
}
