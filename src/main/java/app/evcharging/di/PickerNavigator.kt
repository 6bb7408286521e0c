/*
 * Opens the picker screen from the add/edit screen. It passes the selected id and the list of ids,
 * converted to an array, through the nav direction and the fragment's navigateNext.
 */
package app.evcharging.di

import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment

class PickerNavigator(
    private val fragment: EvChargingStationAddEditFragment
) : (Pair<String, List<String>>) -> Unit {
    override fun invoke(payload: Pair<String, List<String>>) {
        val (selectedId, ids) = payload
        val destination = ChargingStationNavDirections.actionEvChargingStationAddEditFragmentToEvChargingStationPickerFragment(
            selectedId,
            ids.toTypedArray()
        )
        fragment.navigateNext(destination)
    }
}
