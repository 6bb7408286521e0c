/*
 * Returns the ViewModelStore of a lazily produced owner, initializing it on first call.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = lazy.value.viewModelStore
}
