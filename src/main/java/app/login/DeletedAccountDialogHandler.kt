package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import event.Event

internal class DeletedAccountDialogHandler(private val fragment: LoginPortalFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        // Sign-out runs on every delivery, even when the event was already handled.
        fragment.signOutFromGoogle()
        event.getContentIfNotHandled()?.let {
            // The view ids suggest roles differ from slots: the positive button shows neutral
            // text.
            fragment.onShowConfirmDialog(AlertDialogModel(
                negativeClick = { fragment.signInResultLauncher.launch("android.permission.CALL_PHONE") },
                title = fragment.dialogDescription,
                negative = fragment.dialogCancelText,
                neutral = fragment.dialogConfirmText + " " + fragment.firebaseRemoteConfigManager.getCustomerSupportPhoneNumber(),
                positive = fragment.dialogNeutralText,
                positiveViewId = R.id.deleted_acc__call_btn,
                negativeViewId = R.id.deleted_acc__close_btn,
                neutralViewId = R.id.deleted_acc__title_txt
            ))
        }
    }
}
