/*
 * Acts as an event callback that consumes a Boolean-and-email pair. It navigates from the login
 * portal to email verification, passing the email and the fragment's navigation type. The Boolean
 * part of the pair is ignored.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import event.Event

class VerifyEmailNavigator(private val fragment: LoginPortalFragment) :
    (Event<Pair<Boolean, String>>) -> Unit {
    override fun invoke(event: Event<Pair<Boolean, String>>) {
        val data = event.getContentIfNotHandled() ?: return
        val (_, email) = data
        val action =LoginPortalFragmentDirections.actionLoginPortalFragmentToNavVerifyEmail(
                fragment.navArgs.navigationType,
                email
            )
        fragment.navigateNext(action)
    }
}
