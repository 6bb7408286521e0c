/*
 * Navigates from the email-and-password screen to phone verification when the event yields
 * content. It passes the current navigation type and a fixed true argument, and the message is not
 * read.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

internal class NavigateToVerifyPhoneHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        if (message.getContentIfNotHandled() != null) {
            fragment.navigateNext(
                LoginWithEmailAndPasswordFragmentDirections.actionLoginWithEmailAndPasswordFragmentToBaseNavVerifyPhone(
                    fragment.navArgs.navigationType, true
                )
            )
        }
    }
}
