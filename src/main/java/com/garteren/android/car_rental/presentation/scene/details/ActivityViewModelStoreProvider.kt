/*
 * Yields the activity's ViewModelStore, so ViewModels kept there outlive the fragment.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    /**
     * requireActivity fails if unattached.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
