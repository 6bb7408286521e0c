/*
 * On the start charge click, asks the view model to start charging and then logs the click.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment

class StartChargeClickAction(private val fragment: EvChargingStationConfirmFragment) :
    Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.onStartChargeClicked()
        fragment.writeLogAmplitudeWhenClickButton()

    }
}
