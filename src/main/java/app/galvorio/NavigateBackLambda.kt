/*
 * Pops the fragment's navigation back stack when invoked. The Unit argument carries no data and
 * only fits the function type.
 */
package app.galvorio

import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment
import androidx.navigation.fragment.NavHostFragment

class NavigateBackLambda(
    private val fragment: EvChargingStationVoltalityWebViewFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
