/*
 * Copies localized texts from the shared string state into the fragment's label fields, where the
 * other actions in this package read them.
 */
package charging.map.di

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class LocalizedStringsUpdateAction(
  private val fragment: ChargingMapFragment,
) : (LocalizedStringState) -> Unit {

  override fun invoke(localized: LocalizedStringState) {
    // Each call overwrites all twelve fields, so a new state replaces every label at once.
    fragment.acHeaderText = localized.textChargingStationAcChargingTypeCategory
    fragment.dcHeaderText = localized.textChargingStationDcChargingTypeCategory
    fragment.distanceUnitText = localized.textChargingStation24hours
    fragment.navigateLabel = localized.textChargingStationDirection
    fragment.callLabel = localized.textChargingStationCall
    fragment.favoriteLabel = localized.textCommonSave
    fragment.removeLabel = localized.textChargingStationRemove
    fragment.distanceUnitLabel = localized.textChargingStationKm
    fragment.toastMessage = localized.textSuccessful
    // placeholderText, emptyText and defaultText become the title, message and cancel button of
    // the removal dialog in DeleteFavoriteConfirmAction.
    fragment.placeholderText = localized.textChargingStationRemoveStationConfirmTitle
    fragment.emptyText = localized.textChargingStationRemoveStationConfirmMessage
    fragment.defaultText = localized.textCommonCancel
  }
}
