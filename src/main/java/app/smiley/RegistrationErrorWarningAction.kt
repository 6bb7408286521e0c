/*
 * Shows a warning dialog with the registration error title, content and OK label from lsViewModel
 * and ignores the incoming string.
 */
package app.smiley

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class RegistrationErrorWarningAction(
   val fragment: SmileyRegisterFragment,
) : (String?) -> Unit {
    override fun invoke(receiver: String?) {
        // The texts are read at each call, so the dialog uses their current values, and any of
        // them may be null.
        val model = AlertDialogModel(
                title = fragment.lsViewModel.textSmileyRegistrationErrorTitle.value,
                content = fragment.lsViewModel.textSmileyRegistrationErrorContent.value,
                titleButtonOk = fragment.lsViewModel.textOk.value,
        )
        fragment.onShowGeneralWarningDialog(model)
    }
}
