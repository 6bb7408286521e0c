/*
 * Places a non-null VehicleInfoModel into the vehicleProductResponse field of
 * vehicleDetailStateLiveDate. It copies the current VehicleDetailState, or creates one if absent,
 * so fields set by the other updaters are kept. A null input does nothing.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel

class StateVehicleInfoUpdater(private val viewModel: VehicleDetailViewModel) :
    (VehicleInfoModel?) -> Unit {

    override fun invoke(it: VehicleInfoModel?) {
        if (it != null) {
            viewModel.vehicleDetailStateLiveDate.value = viewModel.vehicleDetailStateLiveDate.value?.copy(
                vehicleProductResponse = it
            ) ?: VehicleDetailState(vehicleProductResponse = it)
        }
    }
}
