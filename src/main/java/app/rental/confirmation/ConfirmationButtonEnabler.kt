/*
 * Boolean observer that calls enableConfirmationButton on each emission, ignoring the value
 * emitted.
 */
package app.rental.confirmation

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class ConfirmationButtonEnabler(
  val fragment: VehicleConfirmationFragment
) : (Boolean) -> Unit {
  override fun invoke(it: Boolean) {
    fragment.enableConfirmationButton()
  }
}
