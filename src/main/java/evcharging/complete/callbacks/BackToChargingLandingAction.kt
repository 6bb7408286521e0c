/*
 * No-argument callback that calls the fragment's backToChargingLanding, so that screen change can
 * be passed as a () -> Unit.
 */
package evcharging.complete.callbacks

import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteFragment

class BackToChargingLandingAction(private val fragment: EvChargingStationChargingCompleteFragment) : () -> Unit {
    override fun invoke() {
        fragment.backToChargingLanding()
    }
}
