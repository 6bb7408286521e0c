/*
 * Reacts to an event that yields content: it first hides the screen's banner, then shows the
 * general error dialog. The message text is not used.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment
import event.Event

internal class ShowLoginErrorHandler constructor(private val fragment: LoginWithEmailAndPasswordFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        val valueIfNotHandled = message.getContentIfNotHandled()
        if (valueIfNotHandled != null) {
            fragment.binding.banner.hide()
            fragment.onShowGeneralErrorDialog()
        }
    }
}
