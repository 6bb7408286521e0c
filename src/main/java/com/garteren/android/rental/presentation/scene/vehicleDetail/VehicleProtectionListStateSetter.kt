/*
 * Copies a non-null protection list into the view model's vehicle detail state and keeps the other
 * state fields. A null list leaves the state untouched.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleProtectionModel

internal class VehicleProtectionListStateSetter(private val viewModel: VehicleDetailViewModel) :
    (List<VehicleProtectionModel>?) -> Unit {
    override fun invoke(p1: List<VehicleProtectionModel>?) {
        if (p1 != null) {
            val value = p1
            viewModel.apply {
                // With no current state, a new VehicleDetailState holding only this list and
                // default values for the rest is published.
                vehicleDetailStateLiveDate.value =
                    vehicleDetailStateLiveDate.value?.copy(vehicleProtectionModelList = value)
                        ?: VehicleDetailState(vehicleProtectionModelList = value)
            }
        }
    }
}
