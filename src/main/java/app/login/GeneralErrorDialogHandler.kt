/*
 * Shows the general error dialog on the login portal when the event yields content; the string
 * itself is not used.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import event.Event

internal class GeneralErrorDialogHandler(private val fragment: LoginPortalFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let { fragment.onShowGeneralErrorDialog() }
    }
}
