/*
 * Supplies the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
