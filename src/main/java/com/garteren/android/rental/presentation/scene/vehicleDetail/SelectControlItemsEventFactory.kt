/*
 * Returns a fresh SingleLiveEvent for SelectControlItemModel lists per call;
 * TimeSlotsResponseHandler emits a list of this type on pickUpTimeSlotsEvent.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.data.model.SelectControlItemModel
import event.SingleLiveEvent

object SelectControlItemsEventFactory : () -> SingleLiveEvent<List<SelectControlItemModel>> {
    override fun invoke(): SingleLiveEvent<List<SelectControlItemModel>> {
        return SingleLiveEvent()
    }
}
