/*
 * Reads the ViewModelStore from a Lazy owner, so the owner is created on first invoke.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerViewModelStoreGetter(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke() = lazy.value.viewModelStore
}
