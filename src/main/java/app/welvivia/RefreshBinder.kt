/*
 * Function object that copies a Boolean onto the history fragment's refreshLayout refreshing
 * state.
 */
package app.welvivia

import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment

class RefreshBinder(val fragment: EvChargingStationWelviViaFragment) : (Boolean) -> Unit
{
    override fun invoke(isRefreshing: Boolean)
    {
        fragment.binding.refreshLayout.isRefreshing = isRefreshing
    }
}
