/*
 * Navigates from the email-and-password screen by a fixed action resource id whenever the event
 * yields content. The message text itself is never used.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import com.pttplc.EVme.R
import event.Event

internal class NavigateToHomeHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        if (message.getContentIfNotHandled() != null) {
            fragment.navigateNext(R.id.action_loginWithEmailAndPasswordFragment_to_nav_talnotor)
        }
    }
}
