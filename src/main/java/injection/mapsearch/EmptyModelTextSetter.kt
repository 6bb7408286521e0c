/*
 * Saves incoming text on the fragment, turning null into an empty string, then copies that saved
 * value into the search state's empty model.
 */
package injection.mapsearch

import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment

class EmptyModelTextSetter(
    private val `$this_with`: MapSearchFragment
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        `$this_with`.pendingText = it.orEmpty()
        `$this_with`.searchState.emptyModel = `$this_with`.pendingText
    }
}
