/*
 * Casts whatever the producer returns to ViewModelStoreOwner, once per call.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCast(
    private val producer: () -> Any,
) : () -> ViewModelStoreOwner {

    /**
     * A non-owner value throws ClassCastException.
     */
    override fun invoke() = producer() as ViewModelStoreOwner
}
