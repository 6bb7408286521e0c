/*
 * Handles a tap on a customer activity by forwarding it to the customer activity view model's
 * click handling.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class OnActivityClickedAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.customerActivityViewModel.handleOnActivityClicked()
    }
}
