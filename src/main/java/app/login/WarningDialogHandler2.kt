/*
 * Shows a warning dialog on the login portal for each event that yields an ErrorDialogProvider.
 */
package app.login

import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment

class WarningDialogHandler2(val fragment: LoginPortalFragment) : Function1<Event<ErrorDialogProvider>, Unit> {
    override fun invoke(event: Event<ErrorDialogProvider>) {
        val result = event.getContentIfNotHandled()
        // When getContentIfNotHandled returns null, no dialog is shown.
        if (result != null) {
            fragment.displayWarningDialog(result)
        }
    }
}
