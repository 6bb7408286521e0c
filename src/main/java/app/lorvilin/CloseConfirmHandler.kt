/*
 * Replaces the toolbar's back press with a confirmation dialog for leaving the LorviLin payment
 * page. onBackPressed logs the page view, reads four localized texts and hands a dialog model to
 * the fragment. The two nested classes are the dialog's button callbacks. Only the confirm action
 * tells the view model to close; cancel just logs the click and leaves the page open.
 */
package app.lorvilin

import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment
import com.pttplc.EVme.R
import app.dialog.AlertDialogModel

// Asks for confirmation before the payment page is closed.
class CloseConfirmHandler(val fragment: LorviLinQrPaymentFragment) : EvmeToolbar.OnBackPressedListener {

    class CancelAction(val fragment: LorviLinQrPaymentFragment) : () -> Unit {

        override fun invoke() {
            fragment.logCancelBtnClickByUser()
        }
    }

    class ConfirmCloseAction(val fragment: LorviLinQrPaymentFragment) : () -> Unit {

        override fun invoke() {
            fragment.logConfirmCloseClickByUser()
            // Closing is left to the view model; this class does not navigate by itself.
            fragment.paymentViewModel.onConfirmCloseClicked()
        }
    }

    override fun onBackPressed() {
        fragment.logConfirmClosePageViewByUser()
        // Each .value is read once here, so the dialog keeps the texts current at the back press
        // and does not follow later changes.
        val title = fragment.localizedViewModel.paymentConfirmLorviLinCloseTitle.value
        val description = fragment.localizedViewModel.paymentConfirmLorviLinCloseDesc.value
        val cancelText = fragment.localizedViewModel.textCommonCancel.value
        val confirmText = fragment.localizedViewModel.paymentConfirmLorviLinConfirm.value
        // The naming ids give the dialog's image, title, content and both buttons fixed resource
        // ids.
        fragment.onShowConfirmDialog(
            AlertDialogModel(
                image = R.drawable.ic_information_warning,
                title = title,
                content = description,
                titleButtonCancel = cancelText,
                titleButtonOk = confirmText,
                namingIdButtonCancel = R.id.payment_confirm_prompt_pay__close_dialog_cancel_btn,
                namingIdButtonOk = R.id.payment_confirm_prompt_pay__close_dialog_confirm_btn,
                onPressButtonCancel = CancelAction(fragment),
                onPressButtonOk = ConfirmCloseAction(fragment),
                namingIdIconImg = R.id.payment_confirm_prompt_pay__close_dialog_logo_img,
                namingIdTitle = R.id.payment_confirm_prompt_pay__close_dialog_title_txt,
                namingIdContent = R.id.payment_confirm_prompt_pay__close_dialog_des_txt
            )
        )
    }
}
