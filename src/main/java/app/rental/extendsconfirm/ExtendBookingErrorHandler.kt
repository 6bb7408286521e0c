/*
 * Maps a failure from the extend-booking call to a localized banner message and shows it on the
 * confirm fragment.
 */
package app.rental.extendsconfirm

import app.datetime.text
import app.payment.type.getMessageErrorVoucher
import com.garteren.android.rental.data.model.ExtendBookingException
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class ExtendBookingErrorHandler(
    private val fragment: RentalExtendsConfirmFragment
): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The three ExtendBookingException values are matched by equality to their own texts; any
        // other throwable, including other exception types, goes to getMessageErrorVoucher to pick
        // the message.
        fragment.displayViewError(when(it) {
            ExtendBookingException.BOOKING_OVERLAP -> text(fragment.lsViewModel.textExtendConfirmationBannerErrorBookingOverlap)
            ExtendBookingException.INVALID_START_EXTEND_DATE -> text(fragment.lsViewModel.textExtendConfirmationBannerErrorInvalidStartExtendDate)
            ExtendBookingException.VEHICLE_UNAVAILABLE -> text(fragment.lsViewModel.textExtendConfirmationBannerErrorVehicleUnavailable)
            else -> getMessageErrorVoucher(
                it,
                fragment.lsViewModel,
                fragment.identityUtil
            )
        })
    }
}
