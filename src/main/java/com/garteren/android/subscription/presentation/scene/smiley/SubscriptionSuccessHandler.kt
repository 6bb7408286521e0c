/*
 * Navigates from the register screen to the subscription success screen, tagged as the smiley
 * screen, each time it is invoked; the String argument is ignored.
 */
package com.garteren.android.subscription.presentation.scene.smiley

import com.garteren.android.subscription.common.enum_.SubscriptionScreen

internal class SubscriptionSuccessHandler(private val registerFragment: SmileyRegisterFragment) :
    Function1<String?, Unit> {
    override fun invoke(value: String?) {
        val goToSuccess =
            SmileyRegisterFragmentDirections.actionSmileyRegisterFragmentToSubscriptionSuccessFragment(
                SubscriptionScreen.SMILEY_SCREEN
            )
        registerFragment.navigateNext(goToSuccess)
    }
}
