/*
 * Shows the email screen's general error dialog for each event whose content
 * getContentIfNotHandled returns; that content itself is unused.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment
import event.Event

internal class ShowGeneralErrorHandler constructor(private val fragment: LoginWithEmailFragment) :
    (Event<String>) -> Unit {
    override fun invoke(message: Event<String>) {
        if (message.getContentIfNotHandled() != null) {
            fragment.onShowGeneralErrorDialog()
        }
    }
}
