/*
 * Fetches the host activity's ViewModelStore each call; it throws if the fragment is not attached.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreSupplier(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
