/*
 * Reacts to a deleted-account event on the login portal by signing out of Google and then showing
 * a confirm dialog built from text fields on the fragment. The title reads dialogDescription,
 * which PortalEmailSetter fills, and the ok label joins dialogConfirmText, which
 * SupportMessageSetter fills, with the remote-config support number, for example "Call" and "1234"
 * give "Call 1234".
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel
import event.Event

internal class DeletedAccountDialogHandler(private val fragment: LoginPortalFragment) : (Event<String>) -> Unit {
    override fun invoke(event: Event<String>) {
        // Sign-out runs before the content check, so it happens even when the event yields no
        // content.
        fragment.signOutFromGoogle()
        event.getContentIfNotHandled()?.let {
            // Header as title, description as content; the call button (with the support
            // number) asks for the phone permission, the close button dismisses.
            fragment.onShowConfirmDialog(AlertDialogModel(
                title = fragment.dialogDescription,
                content = fragment.dialogCancelText,
                titleButtonOk = fragment.dialogConfirmText + " " + fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber,
                titleButtonCancel = fragment.dialogNeutralText,
                namingIdButtonOk = R.id.deleted_acc__call_btn,
                namingIdButtonCancel = R.id.deleted_acc__close_btn,
                namingIdTitle = R.id.deleted_acc__title_txt,
                onPressButtonOk = { fragment.signInResultLauncher.launch("android.permission.CALL_PHONE") }
            ))
        }
    }
}
