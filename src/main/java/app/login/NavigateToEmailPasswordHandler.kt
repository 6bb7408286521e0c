/*
 * Navigates from the email screen to the email-and-password screen and carries the navigation type
 * over. It acts only when the event yields content, and only the content's presence matters, not
 * its value.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment
import event.Event

internal class NavigateToEmailPasswordHandler constructor(private val fragment: LoginWithEmailFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        if (message.getContentIfNotHandled() != null) {
            fragment.navigateNext(
                LoginWithEmailFragmentDirections.actionLoginWithEmailFragmentToLoginWithEmailAndPasswordFragment(
                    fragment.navArgs.navigationType
                )
            )
        }
    }
}
