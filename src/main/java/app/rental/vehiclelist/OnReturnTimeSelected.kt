/*
 * Passes the return time chosen on another screen to the fragment, then clears SELECT_RETURN_TIME
 * from the saved state so the result is consumed once and not applied again.
 */
package app.rental.vehiclelist

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnReturnTimeSelected(
    private val fragment: VehicleListFragment,
    private val savedStateHandle: SavedStateHandle
) : (SelectControlItemModel) -> Unit {
    override fun invoke(selectedReturnTime: SelectControlItemModel) {
        fragment.handleBackStackSelectReturnTime(selectedReturnTime)
        savedStateHandle.remove<Any>("SELECT_RETURN_TIME")
    }
}
