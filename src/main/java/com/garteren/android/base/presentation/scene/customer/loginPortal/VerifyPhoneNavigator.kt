/*
 * Acts as an event callback that consumes a string event and navigates to phone verification in
 * register mode. The event's content only gates the navigation; it is never passed on.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal

import event.Event

class VerifyPhoneNavigator(private val fragment: LoginPortalFragment) :
    (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        val data = event.getContentIfNotHandled() ?: return
        val action =LoginPortalFragmentDirections.actionLoginPortalFragmentToBaseNavVerifyPhone(navigationType = fragment.navArgs.navigationType, isRegisterFlow = true)
        fragment.navigateNext(action)
    }
}
