/*
 * Function object that takes a session id and moves the history fragment to the charging detail
 * screen, with isShowCloseButton set to false.
 */
package app.welvivia

import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment

class DetailNavigator(val fragment: EvChargingStationWelviViaFragment) : (String) -> Unit
{
    override fun invoke(id: String)
    {
        fragment.navigateNext(
            HistoryDirections.actions.actionEvChargingStationWelviViaFragmentToEvChargingStationQuabeNexFragment(id, false)
        )
    }
}
