/*
 * Applies a service area returned from another screen by calling the fragment's handler with true
 * as its second argument, then removes SELECT_SERVICE_LOCATION so it is handled once.
 */
package app.rental.vehiclelist

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

class OnServiceAreaSelected(
    private val fragment: VehicleListFragment,
    private val savedStateHandle: SavedStateHandle
) : (ServiceArea) -> Unit {
    override fun invoke(serviceArea: ServiceArea) {
        fragment.onServiceAreaSelected(serviceArea, true)
        savedStateHandle.remove<Any>("SELECT_SERVICE_LOCATION")
    }
}
