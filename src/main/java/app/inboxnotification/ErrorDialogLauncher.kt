/*
 * Shows the common error dialog on the notification detail screen each time it is triggered. The
 * title, content and OK button text come from the fragment's view model.
 */
package app.inboxnotification

import app.datetime.text
import app.dialog.AlertDialogModel
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment

class ErrorDialogLauncher(private val fragment: InboxNotificationDetailFragment) :
    Function1<kotlin.Unit, kotlin.Unit> {
    override fun invoke(unit: kotlin.Unit) {
        val title = fragment.lsViewModel.titleCommonError.text()
        val content = fragment.lsViewModel.contentCommonError.text()
        val positiveBtnText = fragment.lsViewModel.textOk.text()
        // The OK and cancel actions do the same thing, so either way of closing the dialog returns
        // to the previous page.
        val positiveBtnAction: () -> kotlin.Unit = { fragment.backToPreviousPage() }
        val negativeBtnAction: () -> kotlin.Unit = { fragment.backToPreviousPage() }
        fragment.onShowGeneralWarningDialog(
            model = AlertDialogModel(
                title = title,
                content = content,
                titleButtonOk = positiveBtnText,
                onPressButtonOk = positiveBtnAction,
                onPressButtonCancel = negativeBtnAction,
            )
        )
    }
}
