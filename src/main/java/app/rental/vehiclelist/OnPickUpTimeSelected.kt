/*
 * Passes the pick-up time chosen on another screen to the fragment, then clears
 * SELECT_PICK_UP_TIME from the saved state so the result is consumed once and not applied again.
 */
package app.rental.vehiclelist

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnPickUpTimeSelected(
    private val fragment: VehicleListFragment,
    private val savedStateHandle: SavedStateHandle
) : (SelectControlItemModel) -> Unit {
    override fun invoke(selectedPickUpTime: SelectControlItemModel) {
        fragment.handleBackStackSelectPickUpTime(selectedPickUpTime)
        savedStateHandle.remove<Any>("SELECT_PICK_UP_TIME")
    }
}
