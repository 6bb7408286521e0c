/*
 * Forwards each call to the wrapped function and returns its ViewModelStoreOwner; nothing is
 * cached, so every call runs the function again.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreOwnerGetter(
    private val function: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function.invoke()
}
