/*
 * Routes a time-slot response to the view model by comparing the direction string fixed at
 * construction. Return slots are converted with SelectControlItemModel.listFrom and stored as the
 * value of returnTimeSlotsLiveData. Pickup slots are converted the same way and emitted on
 * pickUpTimeSlotsEvent.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.rental.data.model.SelectControlItemModel
import com.garteren.android.rental.data.model.VehicleTimeSlotsResponse
import rental.codes.ServiceDirection

class TimeSlotsResponseHandler(
    private val directionType: String,
    private val viewModel: VehicleDetailViewModel
) : (BaseResponse<VehicleTimeSlotsResponse>) -> Unit {

    override fun invoke(response: BaseResponse<VehicleTimeSlotsResponse>) {
        // A null data field publishes nothing for either direction.
        response.data?.let {
            when {
                // Return slots are kept as state, handed once to the observer that opens the picker.
                directionType == ServiceDirection.RETURN.type ->
                    viewModel.returnTimeSlotsLiveData.value =
                        SelectControlItemModel.listFrom(it)
                // A directionType matching neither RETURN nor PICKUP falls through the when
                // without an else branch, so the response is dropped silently.
                directionType == ServiceDirection.PICKUP.type ->
                    viewModel.pickUpTimeSlotsEvent.emit(
                        SelectControlItemModel.listFrom(it)
                    )
            }
        }
    }
}
