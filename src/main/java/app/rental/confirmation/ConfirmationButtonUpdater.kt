/*
 * String observer that calls enableConfirmationButton on each emission, ignoring the text emitted.
 */
package app.rental.confirmation

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class ConfirmationButtonUpdater(
  val fragment: VehicleConfirmationFragment
) : (String) -> Unit {
  override fun invoke(it: String) {
    fragment.enableConfirmationButton()
  }
}
