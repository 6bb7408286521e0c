/*
 * Sets the second self-pickup flag on vehicleDetailStateLiveDate by copying the existing
 * VehicleDetailState, or by creating one when it is null. A null Boolean skips the update, so a
 * previously stored flag stays as it was.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

/**
 * Sets isEnableSelfPickUpServiceType in the shared detail state.
 */
class StateSecondFlagUpdater(private val viewModel: VehicleDetailViewModel) :
    (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        it?.let { flag ->
            viewModel.vehicleDetailStateLiveDate.value = viewModel.vehicleDetailStateLiveDate.value?.copy(
                isEnableSelfPickUpServiceType = flag
            ) ?: VehicleDetailState(isEnableSelfPickUpServiceType = flag)
        }
    }
}
