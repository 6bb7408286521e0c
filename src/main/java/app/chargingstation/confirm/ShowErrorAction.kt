/*
 * Tells the view model to show its error state, whatever the throwable is.
 */
package app.chargingstation.confirm

import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel

class ShowErrorAction(private val model: EvChargingStationConfirmViewModel) :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        model.showError()
    }
}
