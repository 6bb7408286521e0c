/*
 * Turns a one-shot String event into navigation to the code-entry screen, forwarding the
 * fragment's own navigation arguments unchanged.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone

class VerifyPhoneEventHandler(private val fragment: VerifyPhoneFragment) :
    (event.Event<String>) -> Unit {

    override fun invoke(event: event.Event<String>) {
        // Navigation runs only when non-null content comes back; the String content itself is
        // never used.
        event.getContentIfNotHandled()?.apply {
            fragment.navigateNext(
                VerifyPhoneDirections.actionVerifyPhoneFragmentToVerifyPhoneCodeFragment(
                    fragment.navArgs.navigationType,
                    fragment.navArgs.isRegisterFlow,
                    fragment.navArgs.isUpdateNumber
                )
            )
        }
    }
}
