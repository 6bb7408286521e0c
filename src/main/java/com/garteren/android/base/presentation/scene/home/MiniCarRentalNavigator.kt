/*
 * Opens the mini car rental screen modally from the home fragment, passing the string argument
 * through.
 */
package com.garteren.android.base.presentation.scene.home

class MiniCarRentalNavigator(private val fragment: HomeFragment) : (String) -> Unit {
    override fun invoke(argument: String) {
        fragment.navigateModal(
            HomeFragmentDirections.actionHomeFragmentToMiniCarRental(
               argument
            )
        )

    }

}
