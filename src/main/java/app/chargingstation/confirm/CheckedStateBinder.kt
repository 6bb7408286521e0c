/*
 * Sets the terms checkbox to the given checked state.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class CheckedStateBinder(private val fragment: EvChargingStationConfirmFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(isChecked: Boolean) {
        fragment.binding.chargingTermCheckBox.isChecked = isChecked
    }
}
