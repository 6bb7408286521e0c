/*
 * Turns the producer's untyped result into a ViewModelStoreOwner by casting on each invoke.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerCastProvider(
    private val producer: () -> Any,
) : () -> ViewModelStoreOwner {

    /**
     * Throws ClassCastException for non-owners.
     */
    override fun invoke() = producer() as ViewModelStoreOwner
}
