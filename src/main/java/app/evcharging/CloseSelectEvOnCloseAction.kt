/*
 * Handles a close-button tap. Like the back-press action, it passes SelectAction.ClosePage to the
 * fragment's EV selection navigation and keeps no state.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class CloseSelectEvOnCloseAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToSelectEV(SelectAction.ClosePage)
    }
}
