/*
 * Reacts to the expired QR event by logging the dialog view and showing a warning dialog with a
 * single button, which pops the back stack and leaves the screen.
 */
package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment
import app.dialog.AlertDialogModel
import event.Event

class ExpiredDialogShower(val fragment: LorviLinQrPaymentFragment) : (Event<Unit>) -> Unit {

    // Leaves the screen when the expired dialog's button is pressed.
    class DismissAction(val fragment: LorviLinQrPaymentFragment) : () -> Unit {

        override fun invoke() {
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

    override fun invoke(event: Event<Unit>) {
        fragment.logExpireDialogViewByUser()
        // Only the cancel slot is filled, so the dialog has one button labelled with the localized
        // OK text; texts are read once, when the event arrives.
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                title = fragment.localizedViewModel.paymentConfirmLorviLinExpiredTitle.value,
                content = fragment.localizedViewModel.paymentConfirmLorviLinExpiredDesc.value,
                titleButtonCancel = fragment.localizedViewModel.paymentConfirmLorviLinOk.value,
                onPressButtonCancel = DismissAction(fragment),
                theme = "DESIGN_V3"
            )
        )
    }
}
