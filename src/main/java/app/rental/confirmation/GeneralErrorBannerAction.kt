/*
 * Observer that shows the fragment's general error banner for each message, skipping empty or
 * whitespace-only ones.
 */
package app.rental.confirmation

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class GeneralErrorBannerAction(
  val fragment: VehicleConfirmationFragment
) : (String) -> Unit {
  override fun invoke(generalErrorMessage: String) {
    if (generalErrorMessage.isNotBlank()) {
      fragment.showGeneralErrorBanner(generalErrorMessage)
    }
  }
}
