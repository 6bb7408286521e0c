/*
 * Creates a new SingleLiveEvent whose Unit payload carries no data, on every invocation.
 */
package com.garteren.android.rental.presentation.scene.vehicleDetail

import event.SingleLiveEvent

object RefreshEventFactory : () -> SingleLiveEvent<Unit> {
    override fun invoke(): SingleLiveEvent<Unit> {
        return SingleLiveEvent()
    }
}
