/*
 * Updates a single flag of the vehicle detail state held by the view model and publishes the
 * result as a new state value.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

/**
 * Writes a non-null flag into isEnableDeliverServiceType, keeping every other field of the current
 * state.
 */
internal class VehicleDetailBooleanStateSetterG(private val viewModel: VehicleDetailViewModel) :
    (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        if (p1 != null) {
            val value = p1
            viewModel.apply {
                // With no state yet, a fresh VehicleDetailState is built from this flag plus the
                // constructor defaults for every other field.
                vehicleDetailStateLiveDate.value =
                    vehicleDetailStateLiveDate.value?.copy(isEnableDeliverServiceType = value)
                        ?: VehicleDetailState(isEnableDeliverServiceType = value)
            }
        }
    }
}
