/*
 * Turns a (sessionId, token) pair into a confirm-screen navigation from the fragment. The order
 * matters: the first element is the session id and the second is the token.
 */
package app.galvorio

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment

class NavigateToConfirmLambda(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : Function1<Pair<String, String>, Unit> {
    override fun invoke(pair: Pair<String, String>) {
        val (sessionId, token) = pair
        val action =
            VoltalityWebViewDirections.actionEvChargingStationVoltalityWebViewFragmentToEvChargingStationConfirmFragment(sessionId, token)
        fragment.navigateNext(action)
    }
}
