/*
 * Turns a one-time message event into a confirm dialog that offers a call to customer support. The
 * OK button shows the support number and, when pressed, asks for the phone-call permission.
 */
package app.login

import app.dialog.AlertDialogModel
import event.Event
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginWithEmailAndPasswordFragment

class LoginWithEmailAndPasswordSupportDialogLambda(private val fragment: LoginWithEmailAndPasswordFragment) :
    Function1<Event<String>, Unit> {
    override operator fun invoke(messageEvent: Event<String>) {
        // The dialog appears only while getContentIfNotHandled still returns content; the message
        // text itself is not shown.
        if (messageEvent.getContentIfNotHandled() != null) {
            // Read from the remote config manager on each event.
            val customerSupportPhoneNumber = fragment.firebaseRemoteConfigManager.customerSupportPhoneNumber
            fragment.onShowConfirmDialog(
                AlertDialogModel(
                    title = fragment.supportDialogTitle,
                    content = fragment.supportDialogContent,
                    titleButtonOk = "${fragment.linkTxt} $customerSupportPhoneNumber",
                    titleButtonCancel = fragment.cancelText,
                    onPressButtonOk = {
                        fragment.callPhonePermissionLauncher.launch("android.permission.CALL_PHONE")
                    }
                )
            )
        }

    }
}
