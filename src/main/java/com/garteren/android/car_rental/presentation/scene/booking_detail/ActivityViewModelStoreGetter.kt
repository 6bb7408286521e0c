/*
 * Looks up the host activity's ViewModelStore on invocation; requireActivity throws when the
 * fragment is detached.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
