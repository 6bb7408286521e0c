/*
 * Observes email events and navigates from the email-and-password screen to the consent document.
 * This happens only when getContentIfNotHandled returns content. It passes the current navigation
 * type and that email.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

internal class NavigateToConsentHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Event<String>) -> Unit {
    override fun invoke(email: Event<String>) {
        val value = email.getContentIfNotHandled()
        if (value != null) {
            fragment.navigateNext(
                LoginWithEmailAndPasswordFragmentDirections.actionLoginWithEmailAndPasswordFragmentToNavConsentDocument(
                    fragment.navArgs.navigationType, value
                )
            )
        }
    }
}
