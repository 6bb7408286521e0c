package com.garteren.android.base.presentation.scene.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras from the given function, else from the lazily resolved owner.
 */
class OwnerCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back to the owner's default extras, or to empty extras if the owner provides none.
        return function?.invoke() ?: viewModelLazy.value.let {
            val instance: Any? =  it
            // An owner without a default factory gives null here, which selects
            // CreationExtras.Empty below.
            val factoryOwner: HasDefaultViewModelProviderFactory? = instance as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }

}
