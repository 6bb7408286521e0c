package app.carrental.cancellation

import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class ConfirmDialog(
    val fragment: BookingCancellationFragment
) : (Unit) -> Unit {
    /**
     * The ok (change date) button opens the pickup date screen; the texts come from fields filled by
     * BindCancellationTexts.
     */
    override fun invoke(unit: Unit) {
        fragment.run {
            onShowConfirmDialog(
                AlertDialogModel(
                    title = readyToDriveTitle,
                    content = readyToDriveDescription,
                    titleButtonOk = arrivingSoonDescription,
                    titleButtonCancel = noCancelTitle,
                    onPressButtonOk = { goToPickUpDate() }
                )
            )
        }
    }
}
