/*
 * Handles a select-car click. A logged-in user goes straight to EV selection with the close-page
 * action. Otherwise the view model records SelectCar as the source before the login screen opens.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class SelectCarClickAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.identityUtil.isLoginUser()) {
            fragment.navigateToSelectEV(SelectAction.ClosePage)
        } else {
            fragment.evChargingStationViewModel.setDestinationState(FromSource.SelectCar)
            fragment.navigateToLogin()
        }
    }
}
