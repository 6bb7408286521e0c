/*
 * Event observer on the email-and-password screen that navigates toward the PDPA flow, passing on
 * the navigation type from the fragment's own arguments.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

class LoginWithEmailNavigateToPdpaLambda(
    private val fragment: LoginWithEmailAndPasswordFragment
) : (Event<String>) -> Unit {

    override fun invoke(event: Event<String>) {
        // The event's content is not used; a null result only ends the call before any navigation.
        event.getContentIfNotHandled() ?: return
        val navDirections =
            LoginWithEmailAndPasswordFragmentDirections.actionLoginWithEmailAndPasswordFragmentToNavLoginPdpa(
                this.fragment.navArgs.navigationType
            )
        this.fragment.navigateNext(navDirections)
    }
}
