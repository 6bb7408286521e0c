/*
 * Requests vehicle detail from the view model with the given request, replacing its model and
 * brand names with those from the fragment's argument.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class RequestVehicleDetail(private val fragment: VehicleDetailFragment) : Function1<VehicleDetailRequest, Unit> {
    override fun invoke(request: VehicleDetailRequest) {
        // copy keeps every other request field as it was passed in.
        fragment.viewModel.getVehicleDetailFromModel(request.copy(
            modelName = fragment.vehicleDetailArgument.modelName,
            brandName = fragment.vehicleDetailArgument.brandName
        ))
    }
}
