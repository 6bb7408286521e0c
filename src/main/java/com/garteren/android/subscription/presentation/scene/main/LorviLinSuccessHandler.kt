/*
 * Callback that ignores the Boolean it gets: it always moves the confirm screen to the success
 * screen, then removes "prompt_pay_qr_success" from the given back-stack entry's saved state.
 */
package com.garteren.android.subscription.presentation.scene.main

import androidx.navigation.NavBackStackEntry

class LorviLinSuccessHandler(
    private val fragment: SubscriptionConfirmFragment,
    private val navController: NavBackStackEntry
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.navigateNext(SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToSubscriptionSuccessFragment())
        navController.savedStateHandle.remove<Any>("prompt_pay_qr_success")
    }
}
