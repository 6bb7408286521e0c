/*
 * Handles a chosen airport model by storing it in the fragment's view model first and only then
 * calling selectLocation on the fragment.
 */
package transport.pickup

import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel

class AirportModelSelectionHandler(
    private val fragment: PickupLocationSelectorFragment
) : (PickUpLocationAirportModel) -> Unit {
    override fun invoke(model: PickUpLocationAirportModel) {
        fragment.viewModel.setSelectedPickUpLocationModel(model)
        fragment.selectLocation()
    }
}
