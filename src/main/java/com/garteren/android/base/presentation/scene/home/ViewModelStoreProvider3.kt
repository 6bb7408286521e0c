/*
 * Supplies the host activity's view-model store, so view models stored there share the activity's
 * lifetime.
 */
package com.garteren.android.base.presentation.scene.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider3(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
