/*
 * Handles a chosen pick-up time by storing it in the fragment's view model, recalculating the
 * price and clearing the SELECT_PICK_UP_TIME saved-state entry.
 */
package app.rental.vehicledetail

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class PickUpTimeSelectedHandler(
    private val fragment: VehicleDetailFragment,
    private val savedState: SavedStateHandle
) : (SelectControlItemModel) -> Unit {
    override fun invoke(model: SelectControlItemModel) {
        fragment.viewModel.setDeliverPickUpTime(model)
        // Runs after the setter, so the recalculation sees the new time.
        fragment.recalculatePrice()
        savedState.remove<Any>("SELECT_PICK_UP_TIME")
    }
}
