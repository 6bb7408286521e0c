/*
 * Returns the host activity's ViewModelStore, resolved when invoked rather than when this object
 * is built.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
