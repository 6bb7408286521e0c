/*
 * Turns an untyped supplier into a ViewModelStoreOwner supplier; the supplier's result must be an
 * owner or the cast throws.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val function: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function() as ViewModelStoreOwner
    }
}
