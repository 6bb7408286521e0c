/*
 * Returns the owner's view-model store, reading the Lazy only when invoked, so the owner is
 * resolved on demand.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelLazy.value.viewModelStore
    }
    
}
