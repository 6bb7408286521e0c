/*
 * Applies each localized vehicle-string state first to the fragment's footer page, then stores it
 * on the fragment's view model.
 */
package app.rental.confirmation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class FooterStateAction(
  val fragment: VehicleConfirmationFragment
) : (LocalizedVehicleStringState) -> Unit {
  override fun invoke(it: LocalizedVehicleStringState) {
    fragment.setFooterPage(it)
    fragment.viewModel.setLsVehicleStringState(it)
  }
}
