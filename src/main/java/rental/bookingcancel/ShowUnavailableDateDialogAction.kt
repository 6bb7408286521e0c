/*
 * Shows a confirm dialog telling the user the chosen date is unavailable, with its texts taken
 * from the localized-string view model. Either button pops this screen. Only the change-date
 * button first flags the previous entry to reset its date and time.
 */
package rental.bookingcancel

import androidx.navigation.fragment.findNavController
import app.datetime.text
import app.dialog.AlertDialogModel
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class ShowUnavailableDateDialogAction(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        // The flag is written into the previous entry's savedStateHandle before popping, so it is
        // already in place when that entry becomes current again. If there is no previous entry,
        // the ?. calls skip the flag, but the pop still runs.
        fragment.onShowConfirmDialog(
            AlertDialogModel(
                title = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateTitle.text(),
                content = fragment.lsViewModel.textBookingCancellationConditionsWarningUnavailableDateMessage.text(),
                titleButtonOk = fragment.lsViewModel.textBookingCancellationConditionsWarningChangeDateButton.text(),
                titleButtonCancel = fragment.lsViewModel.textCommonCancel.text(),
                onPressButtonOk = {
                    // Flag the previous screen to reset its date and time selection
                    fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "RESET_DATE_AND_TIME",
                        true
                    )
                    fragment.findNavController().popBackStack()
                },
                onPressButtonCancel = {
                    fragment.findNavController().popBackStack()
                },
                version = "DESIGN_V3"
            )
        )
    }
}
