/*
 * Routes a destination argument to the fragment's EV selection navigation by its source. Check-in
 * opens the check-in flow. Station search, trip planner and deep link open the map. Car selection
 * closes the page.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.DestinationArgument
import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.model.SelectAction
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class DestinationArgumentAction(
    private val fragment: EvChargingStationFragment
) : (DestinationArgument) -> Unit {

    override fun invoke(destinationArg: DestinationArgument) {
        val isCheckIn = destinationArg.fromSource is FromSource.CheckIn
        // The is-checks run in order and at most one branch fires. A source that none of the
        // navigating branches match triggers no navigation.
        if (isCheckIn) {
            fragment.navigateToSelectEV(SelectAction.OpenCheckIn(destinationArg))
        } else if (destinationArg.fromSource is FromSource.FindStation ||
            destinationArg.fromSource is FromSource.TripPlanner ||
            destinationArg.fromSource is FromSource.DeepLink
        ) {
            // The whole argument is passed on, so the map flow gets the source together with the
            // rest of its data.
            fragment.navigateToSelectEV(SelectAction.OpenMap(destinationArg))
        } else if (destinationArg.fromSource is FromSource.SelectCar) {
            fragment.navigateToSelectEV(SelectAction.ClosePage)
        } else if (destinationArg.fromSource is FromSource.WelviVia) {
        }
    }
}
