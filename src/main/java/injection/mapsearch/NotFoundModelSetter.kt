/*
 * Takes a pair of strings and stores them, in the same order, as a new not-found model on the
 * fragment's search state, replacing the previous one.
 */
package injection.mapsearch

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapSearchNotFoundModel

class NotFoundModelSetter(
    private val `$this_with`: MapSearchFragment
) : Function1<Pair<String, String>, Unit> {
    override fun invoke(it: Pair<String, String>) {
        val first: String = it.component1()
        val second: String = it.component2()
        `$this_with`.searchState
            .notFoundModel = MapSearchNotFoundModel(first, second)
    }
}
