/*
 * Writes a non-null string list into interiorImageList of vehicleDetailStateLiveDate. It copies
 * the current state so other fields survive, or creates a VehicleDetailState when none exists. A
 * null list is ignored.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

class StateListUpdater(private val viewModel: VehicleDetailViewModel) :
    (List<String>?) -> Unit {

    /**
     * Example: if the state holds isSelfPickUpServiceType=true and this receives ["a","b"], the
     * result keeps true and sets interiorImageList to ["a","b"].
     */
    override fun invoke(it: List<String>?) {
        if (it != null) {
            viewModel.vehicleDetailStateLiveDate.value = viewModel.vehicleDetailStateLiveDate.value?.copy(
                interiorImageList =  it
            ) ?: VehicleDetailState(interiorImageList = it)
        }
    }
}
