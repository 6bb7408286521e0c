/*
 * Extends the navigation host so its controller also gets a FragmentContainerNavigator, built from
 * this fragment's context, its child fragment manager and its container id.
 */
package com.garteren.android.base.common.navigation

import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign
import navigator.FragmentContainerNavigator

class EvmeNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        navHostController.navigatorProvider += FragmentContainerNavigator(requireContext(), childFragmentManager, id)
    }
}
