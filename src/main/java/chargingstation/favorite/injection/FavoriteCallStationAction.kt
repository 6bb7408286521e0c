/*
 * Handles a call tap on a favorite station: if the navigation model carries an additional detail
 * model, it first records a phone-call analytics event with it, then asks the fragment's charging
 * map view model to place the call.
 */
package chargingstation.favorite.injection

import app.analytics.AnalyticsEvent
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment

class FavoriteCallStationAction(
    private val fragment: ChargingStationFavoriteFragment
) : (ChargingStationNavigationModel) -> Unit {
    override fun invoke(navigationModel: ChargingStationNavigationModel) {
        // When the detail model is null, only tracking is skipped and the call still goes ahead.
        navigationModel.additionalChargingStationDetailModel?.let {
            fragment.trackChargingStationFavoriteAction(
                AnalyticsEvent.CHARGING_STATION_PHONE_CALL_CLICKED,
                it
            )
        }
        fragment.chargingMapViewModel.callChargingStation(
            navigationModel,
            fragment.nonNullActivity,
            fragment.nonNullContext
        )
    }
}
