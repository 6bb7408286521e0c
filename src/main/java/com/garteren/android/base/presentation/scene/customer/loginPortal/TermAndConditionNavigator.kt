/*
 * Acts as an event callback for the login portal. It consumes a string event and navigates to the
 * terms and privacy screen, passing the fragment's chosen auth provider and navigation type. It
 * does nothing if the event was already handled or no provider is set.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import event.Event

class TermAndConditionNavigator(private val fragment: LoginPortalFragment) :

    (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        val data = event.getContentIfNotHandled() ?: return
        val authProvider = fragment.authProviderMenu ?: return

        val action =
            LoginPortalFragmentDirections.actionLoginPortalFragmentToTermAndConditionAndPrivacyPolicyFragment(
                authProvider,
                fragment.navArgs.navigationType
            )
        fragment.navigateNext(action)
    }
}
