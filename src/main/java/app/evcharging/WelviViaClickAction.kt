/*
 * Handles a WelviVia click. A logged-in user navigates there directly. Otherwise WelviVia is
 * recorded as the destination source in the view model before the login screen opens.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class WelviViaClickAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.identityUtil.isLoginUser()) {
            fragment.navigateToWelviVia()
        } else {
            fragment.evChargingStationViewModel.setDestinationState(FromSource.WelviVia)
            fragment.navigateToLogin()
        }
    }
}
