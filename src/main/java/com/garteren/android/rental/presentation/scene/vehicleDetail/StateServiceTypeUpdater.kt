/*
 * Stores a non-null VehicleServiceTypeModel into vehicleServiceTypeModel of
 * vehicleDetailStateLiveDate. It copies the present state or starts a fresh VehicleDetailState
 * when none exists. A null model is ignored, so the prior model is kept.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleServiceTypeModel

class StateServiceTypeUpdater(private val viewModel: VehicleDetailViewModel) :
    (VehicleServiceTypeModel?) -> Unit {

    override fun invoke(it: VehicleServiceTypeModel?) {
        if (it != null) {
            viewModel.vehicleDetailStateLiveDate.value =
                viewModel.vehicleDetailStateLiveDate.value?.copy(
                    vehicleServiceTypeModel = it
                ) ?: VehicleDetailState(vehicleServiceTypeModel = it)
        }
    }
}
