package app.chargingstation.confirm

import android.view.View
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class ErrorToastVisibilityBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<Boolean, Unit> {

    /**
     * Uses GONE rather than INVISIBLE so the toast takes no layout space when hidden.
     */
    override fun invoke(hasError: Boolean) {
        fragment.binding.errorToastLayout.visibility = if (hasError) View.VISIBLE else View.GONE
    }
}
