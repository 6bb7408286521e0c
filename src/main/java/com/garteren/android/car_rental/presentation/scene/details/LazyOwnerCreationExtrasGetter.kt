/*
 * Resolves CreationExtras in order: the optional producer, then the lazy owner's default extras if
 * it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasGetter(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null producer short-circuits, so the lazy owner is then never initialized.
        return producer?.invoke()
            ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
