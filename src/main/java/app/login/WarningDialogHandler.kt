/*
 * Shows the email screen's warning dialog only when the event yields a provider list. It passes
 * that list as a new mutable copy.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailFragment
import event.Event

internal class WarningDialogHandler constructor(private val fragment: LoginWithEmailFragment) :
    (Event<List<String>>) -> Unit {
    override fun invoke(providers: Event<List<String>>) {
        val value = providers.getContentIfNotHandled()
        if (value != null) {
            fragment.displayWarningDialog(value.toMutableList())
        }
    }
}
