/*
 * Navigates from the fragment to the charging-success screen for the given session id.
 */
package app.galvorio

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment

class NavigateToSuccessLambda(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : Function1<String, Unit> {
    override fun invoke(str: String) {
        val action =
            VoltalityWebViewDirections.actionEvChargingStationVoltalityWebViewFragmentToEvChargingStationChargingSuccessFragment(str, false)
        fragment.navigateNext(action)
    }
}
