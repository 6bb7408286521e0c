/*
 * Sends a charge point confirm failure event to the fragment's analytics manager, tagged with the
 * given station charging ID.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class ConfirmFailLogger(private val fragment: EvChargingStationConfirmFragment) :
    Function1<String, Unit> {

    override fun invoke(stationChargingId: String) {
        fragment.analyticManager.logChargePointConfirmFail(stationChargingId)
    }
}
