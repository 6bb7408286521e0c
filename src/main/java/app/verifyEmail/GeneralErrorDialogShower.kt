package app.verifyEmail

import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

/**
 * Shows the general error dialog once for each event not yet handled.
 */
class GeneralErrorDialogShower(private val fragment: VerifyEmailFragment) :
    (Event<String?>) -> Unit {

    override fun invoke(stringEvent: Event<String?>) {
        // Marks the event as handled; the dialog is shown only for an event not yet handled
        stringEvent.getContentIfNotHandled() ?: return
        fragment.onShowGeneralErrorDialog()
    }
}
