/*
 * Renders a vehicle detail state on the fragment: interior images first, then the information
 * views, then the full state is handed to the fragment's controller.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

class VehicleDetailStateConsumer(private val fragment: VehicleDetailFragment) : Function1<VehicleDetailState, Unit> {
    override fun invoke(state: VehicleDetailState) {
        with(fragment) {
            setUpVehicleInteriorImage(state.interiorImageList)
            setUpVehicleInformationView(state)
            controller.setData(state)
        }
    }
}
