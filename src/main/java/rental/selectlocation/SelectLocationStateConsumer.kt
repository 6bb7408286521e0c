/*
 * Applies localized vehicle strings to the location screen.
 */
package rental.selectlocation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationFragment

internal class SelectLocationStateConsumer(private val fragment: SelectLocationFragment) : (LocalizedVehicleStringState) -> Unit {
    override fun invoke(localizedStringState: LocalizedVehicleStringState) {
        // The state is saved on the view model first; then its service location title goes to the
        // toolbar and its choose-location title to the label.
        fragment.viewModel.setLsVehicleStringState(localizedStringState)
        fragment.binding.toolbar.setMessageTitle(localizedStringState.textRentalVehicleServiceLocationTitle)
        fragment.binding.label.text = localizedStringState.textRentalVehicleServiceLocationChooseLocationTitle
    }
}
