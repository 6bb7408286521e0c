package app.galvorio

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment
import y3.b_2

class NavigateBackLambda(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        b_2.findNavController(fragment).popBackStack()
    }
}
