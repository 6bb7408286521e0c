/*
 * Picks the next map screen from the fragment's address mode.
 */
package app.navigation

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment

class MapModeNavigator(private val fragmentRef: MapAddressFragment) : Function1<Unit, Unit> {
    override fun invoke(o: Unit) {
        // VIEW goes to the other map; any other mode, or null data, goes to search.
        if(fragmentRef.mapAddressData?.mode == "VIEW") {
            fragmentRef.navigateToOtherMap()
        } else {
            fragmentRef.navigateToSearchMap()
        }
    }
}
