package chargingstation.favorite.injection

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.ChargingStationFavoriteFragment
import com.garteren.android.charging_station.presentation.scene.chargingStationFavorite.model.ChargingStationFavoriteState

/**
 * Copies localized strings into the favorite fragment and its state each time a new string state
 * arrives.
 */
class FavoriteStateBinder(
    private val fragment: ChargingStationFavoriteFragment
) : (LocalizedStringState) -> Unit {
    /**
     * Every field is overwritten on each call, so the last emitted state wins; nothing is merged
     * with earlier values.
     */
    override fun invoke(strings: LocalizedStringState) {
        fragment.textChargingStationCall = strings.textChargingStationCall
        fragment.textChargingStationDirection = strings.textChargingStationDirection
        fragment.textChargingStationRemove = strings.textChargingStationRemove
        fragment.textCommonSave = strings.textCommonSave
        fragment.textChargingStationKm = strings.textChargingStationKm
        fragment.textChargingStation24hours = strings.textChargingStation24hours
        // The header title is set on the view directly, so the fragment's binding must exist when
        // this runs.
        fragment.binding.header.setMessageTitle(strings.textChargingStationFavorite)
        // The empty-list texts live on the favorite state rather than on the fragment.
        with<ChargingStationFavoriteState, Unit>(fragment.favoriteState) {
            textChargingStationNoFavoriteTitle = strings.textChargingStationNoFavoriteTitle
            textChargingStationNoFavoriteDetail = strings.textChargingStationNoFavoriteDetail
            textChargingStationNoFavoriteButton = strings.textChargingStationNoFavoriteButton
        }
    }
}
