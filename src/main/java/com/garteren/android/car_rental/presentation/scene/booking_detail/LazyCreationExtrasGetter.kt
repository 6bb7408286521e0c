/*
 * Produces CreationExtras for a view model lookup whose owner sits behind a Lazy, preferring an
 * explicit function over the owner's defaults.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LazyCreationExtrasGetter(
    private val function: Function0<CreationExtras>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A non-null function always wins and the lazy owner is never read.
        var extras: CreationExtras? = function?.invoke()
        if (extras == null) {
            // Fall back to the owner's defaults, or empty extras when it has none
            val owner = lazy.value
            extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
        return extras
    }
}
