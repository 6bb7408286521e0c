/*
 * Returns a fresh SingleLiveEvent for VehicleDetailRequest on each invocation, so no instance is
 * shared between callers.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import com.garteren.android.rental.data.model.sellingProductDetail.VehicleDetailRequest
import event.SingleLiveEvent

object VehicleDetailRequestEventFactory : () -> SingleLiveEvent<VehicleDetailRequest> {
    override fun invoke(): SingleLiveEvent<VehicleDetailRequest> {
        return SingleLiveEvent()
    }
}
