/*
 * Returns the ViewModelStore of the owner held in a Lazy, forcing that Lazy on invocation rather
 * than at construction.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LazyViewModelStoreGetter(
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = lazy.value
        return storeOwner.viewModelStore
    }
}
