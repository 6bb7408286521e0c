/*
 * Merges a nullable Boolean into the view model's vehicleDetailStateLiveDate. It copies the
 * current VehicleDetailState and changes only that flag, or builds a new state when none exists. A
 * null input changes nothing.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

/**
 * Sets isSelfPickUpServiceType in the shared detail state.
 */
class StateFlagUpdater(private val viewModel: VehicleDetailViewModel) :
    (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        it?.let { flag ->
            viewModel.vehicleDetailStateLiveDate.value = viewModel.vehicleDetailStateLiveDate.value?.copy(
                isSelfPickUpServiceType = flag
            ) ?: VehicleDetailState(isSelfPickUpServiceType = flag)
        }
    }
}
