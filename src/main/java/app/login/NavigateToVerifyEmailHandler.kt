/*
 * Turns a (flag, email) event into navigation from the email-and-password screen to email
 * verification. It passes the navigation type and the pair's email.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

internal class NavigateToVerifyEmailHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Event<Pair<Boolean, String>>) -> Unit {
    override fun invoke(valueEvent: Event<Pair<Boolean, String>>) {
        val value = valueEvent.getContentIfNotHandled()
        if (value != null) {
            val email = value.second
            fragment.navigateNext(
                LoginWithEmailAndPasswordFragmentDirections.actionLoginWithEmailAndPasswordFragmentToNavVerifyEmail(
                    fragment.navArgs.navigationType, email
                )
            )
        }
    }
}
