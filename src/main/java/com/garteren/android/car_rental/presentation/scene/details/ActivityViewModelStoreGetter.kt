/*
 * Returns the host activity's ViewModelStore so ViewModels are scoped to the activity.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    /**
     * Throws when the fragment is detached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
