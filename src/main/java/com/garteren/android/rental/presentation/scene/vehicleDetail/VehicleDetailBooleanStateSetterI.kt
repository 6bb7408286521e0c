/*
 * Updates a single flag of the view model's vehicle detail state and publishes the result as a new
 * state object.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

/**
 * Writes a non-null flag into isShowServiceOptionSection, copying the rest of the current state.
 */
internal class VehicleDetailBooleanStateSetterI(private val viewModel: VehicleDetailViewModel) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 != null) {
            val value = p1
            viewModel.apply {
                // If no state has been set yet, a new VehicleDetailState is built from this flag
                // and the constructor defaults for all other fields.
                vehicleDetailStateLiveDate.value =
                    vehicleDetailStateLiveDate.value?.copy(isShowServiceOptionSection = value)
                        ?: VehicleDetailState(isShowServiceOptionSection = value)
            }
        }
    }
}
