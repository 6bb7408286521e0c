/*
 * Hands out the activity's default ViewModelProvider.Factory, fetched fresh on every invoke.
 */
package com.garteren.android.car_rental.presentation.scene.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    /**
     * The fragment must be attached here.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
