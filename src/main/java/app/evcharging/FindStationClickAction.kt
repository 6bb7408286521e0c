/*
 * Handles a find-station click. It sends the find-station analytics event first, then opens the
 * map through the fragment with FindStation as the source.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.model.FromSource
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment
import app.analytics.AnalyticsEvent

internal class FindStationClickAction(
    private val fragment: EvChargingStationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.CHARGEPOINT_FINDSTATION_CLICKED)
        fragment.onOpenMapBtnClicked(FromSource.FindStation)
    }
}
