package app.rental.confirmation

import app.payment.type.getMessageErrorVoucher
import com.garteren.android.rental.data.model.BookingException
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class BookingOverlapOrVoucherErrorHandler(
    private val fragment: VehicleConfirmationFragment
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Overlap errors show the view model's overlap banner text, or an empty string when it is
        // unset; every other error goes through the voucher error mapping.
        val displayErrorMsg = if (e is BookingException.BookingOverlapError) {
            fragment.lsViewModel.textRentalConfirmBookingBannerErrorOverlap.value
                ?: ""
        } else {
            getMessageErrorVoucher(e, fragment.lsViewModel, fragment.identityUtil)
        }
        // The failure is logged before the banner is set, for every error type.
        fragment.writeLogCommonRentBookingSummaryConfirmBookingFailed(e)
        fragment.viewModel.setErrorBannerLiveEvent(displayErrorMsg)
    }
}
