/*
 * Turns each warning event into a general warning dialog, with the event's string form as the
 * title and lsViewModel's textOk value as the OK button label.
 */
package app.injection.updateaddress

import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment
import event.Event

class GeneralWarningLambda(private val fragment: UpdateAddressFragment) : Function1<Event<String>, Unit> {
    override fun invoke(it: Event<String>) {
        fragment.onShowGeneralWarningDialog(AlertDialogModel(title = it.toString(), titleButtonOk = fragment.lsViewModel.textOk.value))
    }
}
