/*
 * Handles a trip-planner click. It sends the trip-planner analytics event first, then opens the
 * map through the fragment with TripPlanner as the source.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment
import app.analytics.AnalyticsEvent

internal class TripPlannerClickAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.CHARGEPOINT_TRIPPLANNER_CLICKED)
        fragment.onOpenMapBtnClicked(FromSource.TripPlanner)
    }
}
