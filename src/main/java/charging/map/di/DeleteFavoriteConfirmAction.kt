/*
 * Asks the user to confirm removing a favorite station, and deletes it through the map view model
 * only when OK is pressed.
 */
package charging.map.di

import app.dialog.AlertDialogModel
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment

internal class DeleteFavoriteConfirmAction(
  private val fragment: ChargingMapFragment,
) : (String) -> Unit {

  override fun invoke(chargingStationId: String) {
    // The title, message and button texts are fragment fields filled by
    // LocalizedStringsUpdateAction.
    fragment.onShowConfirmDialog(
      AlertDialogModel(
        title = fragment.placeholderText,
        content = fragment.emptyText,
        titleButtonOk = fragment.removeLabel,
        titleButtonCancel = fragment.defaultText,
        onPressButtonOk = {
          fragment.chargingMapViewModel.deleteFavoriteItem(chargingStationId)
        }
      )
    )
  }
}
