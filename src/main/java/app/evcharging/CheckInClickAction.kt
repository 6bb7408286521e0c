/*
 * Handles a check-in click by storing check-in as the destination source in the view model, then
 * having the fragment check camera permission.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class CheckInClickAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.evChargingStationViewModel.setDestinationState(FromSource.CheckIn)
        fragment.checkCameraPermission()
    }
}
