/*
 * Builds and shows a confirmation dialog before an image is deleted, taking every label from the
 * fragment's lsViewModel texts. Its OK action is a DeleteImageConfirmAction bound to the same
 * fragment.
 */
package app.smiley

import app.dialog.AlertDialogModel
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment

class DeleteImageDialogLambda(
    private val fragment: SmileyRegisterFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val title = fragment.lsViewModel.textCommonDeleteImageTitle.value
        val desc = fragment.lsViewModel.textCommonDeleteImageDesc.value
        // The button labels fall back to empty text when the view model has no value yet, while
        // the title and description are passed on as they are, possibly null.
        val confirm = fragment.lsViewModel.textCommonConfirm.value ?: ""
        val cancel = fragment.lsViewModel.textCommonCancel.value ?: ""
        val model = AlertDialogModel(
            title = title,
            content = desc,
            titleButtonOk = confirm,
            titleButtonCancel = cancel,
            onPressButtonOk = DeleteImageConfirmAction(fragment)
        )
        // Only the OK button gets an action here, so cancelling just closes the dialog.
        fragment.onShowConfirmDialog(model)
    }
}
