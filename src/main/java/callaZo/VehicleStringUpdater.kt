/*
 * Passes each localized vehicle-string state it receives to the fragment's view model, as a
 * callback that handles one state per call.
 */
package callaZo

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotFragment

class VehicleStringUpdater(
    private val fragment: SelectTimeSlotFragment,
) : (LocalizedVehicleStringState) -> Unit {

    override operator fun invoke(state: LocalizedVehicleStringState) {
        fragment.viewModel.setLsVehicleStringState(state)
    }
}
