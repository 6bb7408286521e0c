/*
 * Unit observer that sends the confirmation screen to its success fragment on each event.
 */
package app.rental.confirmation

import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class NavigateToSuccessAction(
  val fragment: VehicleConfirmationFragment
) : (Unit) -> Unit {
  override fun invoke(it: Unit) {
    fragment.navigateToSuccessFragment()
  }
}
