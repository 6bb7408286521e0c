package app.chargingstation.confirm

import android.view.View
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class CloseErrorToastAction(private val fragment: EvChargingStationConfirmFragment) :
    Function0<Unit> {

    /**
     * Hides the error toast unconditionally; no visibility check is done.
     */
    override fun invoke() {
        fragment.binding.errorToastLayout.visibility = View.GONE
    }
}
