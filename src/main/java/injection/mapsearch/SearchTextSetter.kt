/*
 * Stores the received text, which may be null, as the fragment's search hint unchanged.
 */
package injection.mapsearch

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment

class SearchTextSetter(
    private val `$this_with`: MapSearchFragment
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        `$this_with`.searchHint = it
    }
}
