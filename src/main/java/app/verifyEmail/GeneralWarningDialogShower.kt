package app.verifyEmail

import app.dialog.AlertDialogModel
import event.Event
import com.garteren.android.base.presentation.scene.customer.verifyEmail.VerifyEmailFragment

/**
 * Shows the warning dialog using the text fields stored earlier on the fragment.
 */
class GeneralWarningDialogShower(private val fragment: VerifyEmailFragment) :
    (Event<String?>) -> Unit {

    override fun invoke(stringEvent: Event<String?>) {
        // Marks the event as handled; the dialog is shown only for an event not yet handled
        stringEvent.getContentIfNotHandled() ?: return
        // Fields are mapped across: warningDialogTitle becomes the title, warningDialogContent the
        // content and warningDialogCancelText the cancel label.
        val dialogModel = AlertDialogModel(
            title = fragment.warningDialogTitle,
            content = fragment.warningDialogContent,
            titleButtonCancel = fragment.warningDialogCancelText
        )
        fragment.onShowGeneralWarningDialog(dialogModel)
    }
}
