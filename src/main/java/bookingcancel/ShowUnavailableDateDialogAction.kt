/*
 * A Unit callback that shows a two-button confirm dialog when the chosen date is unavailable. The
 * texts come from the fragment's unavailable-date strings, and fixed view ids name the icon,
 * title, content and both buttons. Pressing the OK (change) button first marks the shared
 * cancellation view model to go to the return date, then pops this screen off the back stack. No
 * cancel handler is set here.
 */
package bookingcancel

import androidx.navigation.fragment.findNavController
import app.dialog.AlertDialogModel
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmFragment
import com.pttplc.EVme.R

class ShowUnavailableDateDialogAction(
    private val fragment: BookingCancellationConfirmFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        with(fragment) {
            // Inside with(fragment), the unqualified names resolve to the fragment. In the OK
            // handler, the view model flag is set before popBackStack, so it is already set when
            // this screen leaves the stack.
            fragment.onShowConfirmDialog(
                AlertDialogModel(
                    title          = textCancellationBookingUnavailableDateTitle,
                    content        = textCancellationBookingUnavailableDateDes,
                    titleButtonOk  = textCancellationBookingUnavailableDateChange,
                    namingIdButtonOk = R.id.cancel_booking_confirm__unavailable_popup_change_btn,
                    titleButtonCancel = textCancellationBookingUnavailableDateCancel,
                    namingIdButtonCancel = R.id.cancel_booking_confirm__unavailable_popup_cancel_btn,
                    onPressButtonOk = {
                        bookingCancellationViewModel.setGoToReturnDate()
                        findNavController().popBackStack()
                    },
                    namingIdIconImg = R.id.cancel_booking_confirm__unavailable_popup_icon_img,
                    namingIdTitle = R.id.cancel_booking_confirm__unavailable_popup_title_txt,
                    namingIdContent = R.id.cancel_booking_confirm__unavailable_popup_des_txt
                )
            )
        }
    }
}
