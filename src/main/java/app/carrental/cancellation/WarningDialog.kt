/*
 * Shows a general warning dialog using fragment fields that BindCancellationTexts fills.
 * arrivingSoonTitle, which holds the ok text, labels the single button. No cancel label or ok
 * action is passed.
 */
package app.carrental.cancellation

import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class WarningDialog(
    val fragment: BookingCancellationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralWarningDialog(
            AlertDialogModel(
                title = fragment.noticeTitle,
                content = fragment.noticeDescription,
                titleButtonOk = fragment.arrivingSoonTitle
            )
        )
    }
}
