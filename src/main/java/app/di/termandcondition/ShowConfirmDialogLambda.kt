/*
 * Builds and shows the confirm dialog from title, message and button labels already stored on the
 * fragment by the label handlers, with the event text put into the message.
 */
package app.di.termandcondition

import app.dialog.AlertDialogModel
import event.Event
import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class ShowConfirmDialogLambda(
    private val fragment: TermAndConditionFragment
) : (Event<String>) -> Unit {
    override fun invoke(eventString: Event<String>) {
        // Returns without showing anything when getContentIfNotHandled gives null, as for an event
        // already handled; pressing OK asks the view model to delete the FCM token.
        val doc = eventString.getContentIfNotHandled() ?: return
        fragment.onShowConfirmDialog(
            AlertDialogModel(
                title = fragment.dialogTitleText,
                content = fragment.dialogMessageText.replace("{doc}", doc),
                titleButtonOk = fragment.continueButtonText,
                titleButtonCancel = fragment.guestButtonText,
                onPressButtonOk = {
                    fragment.mViewModel.deleteFCMToken()
                }
            )
        )
    }
}
