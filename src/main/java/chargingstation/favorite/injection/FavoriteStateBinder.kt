/*
 * Copies a set of localized strings into the favorite screen. The call, direction, remove, save,
 * kilometre-unit and 24-hour texts go into fragment fields, and the toolbar title is set directly
 * on the binding. The three no-favorite texts are written onto the fragment's favorite state
 * object. Each call overwrites the earlier values.
 */
package chargingstation.favorite.injection

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.model.ChargingStationFavoriteState

class FavoriteStateBinder(
    private val fragment: ChargingStationFavoriteFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(strings: LocalizedStringState) {
        fragment.textCall = strings.textChargingStationCall
        fragment.textNavigate = strings.textChargingStationDirection
        fragment.textRemove = strings.textChargingStationRemove
        fragment.textSave = strings.textCommonSave
        // The distance unit is the kilometre string, so distances shown with it are read as km.
        fragment.distanceUnit = strings.textChargingStationKm
        fragment.textOpen24Hours = strings.textChargingStation24hours
        fragment.binding.favoriteToolbar.setMessageTitle(strings.textChargingStationFavorite)
        // Inside this block, the bare property names are set on fragment.favoriteState, not on the
        // fragment.
        with<ChargingStationFavoriteState, Unit>(fragment.favoriteState) {
            textChargingStationNoFavoriteTitle = strings.textChargingStationNoFavoriteTitle
            textChargingStationNoFavoriteDetail = strings.textChargingStationNoFavoriteDetail
            textChargingStationNoFavoriteButton = strings.textChargingStationNoFavoriteButton
        }
    }
}
