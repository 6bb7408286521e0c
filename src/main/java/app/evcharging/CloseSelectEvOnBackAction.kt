/*
 * Handles a back press by asking the fragment to navigate to EV selection with the close-page
 * action. It holds no state of its own.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class CloseSelectEvOnBackAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToSelectEV(SelectAction.ClosePage)
    }
}
