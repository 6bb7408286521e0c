/*
 * Creates a new SingleLiveEvent<Unit> per call, the same type RefreshEventFactory produces.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import event.SingleLiveEvent

object UnitEventFactory : () -> SingleLiveEvent<Unit> {
    override fun invoke(): SingleLiveEvent<Unit> {
        return SingleLiveEvent()
    }
}
