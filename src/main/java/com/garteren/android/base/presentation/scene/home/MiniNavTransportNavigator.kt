/*
 * Opens the mini transport screen modally from the home fragment through the global navigation
 * action.
 */
package com.garteren.android.base.presentation.scene.home

class MiniNavTransportNavigator(private val fragment: HomeFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateModal(
            HomeFragmentDirections.actionGlobalMiniNavTransport()
        )
    }
}
