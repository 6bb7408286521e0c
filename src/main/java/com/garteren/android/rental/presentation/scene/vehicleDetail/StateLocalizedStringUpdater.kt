/*
 * Merges a non-null LocalizedVehicleStringState into lsVehicleStringState of
 * vehicleDetailStateLiveDate. Copying preserves the other fields, and a missing state is replaced
 * by a new one. A null input leaves the state unchanged.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleDetailState

class StateLocalizedStringUpdater(private val viewModel: VehicleDetailViewModel) :
    (LocalizedVehicleStringState?) -> Unit {

    override fun invoke(it: LocalizedVehicleStringState?) {
        // Each write re-reads the current value first, so updaters called one after another build
        // on each other's results.
        if (it != null) {
            viewModel.vehicleDetailStateLiveDate.value =
                viewModel.vehicleDetailStateLiveDate.value?.copy(
                    lsVehicleStringState = it
                ) ?: VehicleDetailState(lsVehicleStringState = it)
        }
    }
}
