/*
 * Takes a Unit event, ignores its value and asks the fragment to navigate to WelviVia.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class NavigateWelviViaAction(
    private val fragment: EvChargingStationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateToWelviVia()
    }
}
