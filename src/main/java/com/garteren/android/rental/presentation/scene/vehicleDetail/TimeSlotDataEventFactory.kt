/*
 * Creates a new SingleLiveEvent carrying TimeSlotDataEvent on each invocation, so every holder
 * gets its own instance.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.data.model.vehicleDetail.TimeSlotDataEvent
import event.SingleLiveEvent

object TimeSlotDataEventFactory : () -> SingleLiveEvent<TimeSlotDataEvent> {
    override fun invoke(): SingleLiveEvent<TimeSlotDataEvent> {
        return SingleLiveEvent()
    }
}
