/*
 * Shows a voucher failure as the fragment's inline error. Expired, invalid, user-limit and fully
 * redeemed failures map to their localized texts; any other failure, or a missing text, yields an
 * empty message before the refresh.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.data.model.VoucherException
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class VoucherErrorLambda(private val fragment: BookingConfirmationFragment) :
    Function1<VoucherException, Unit> {

    override fun invoke(p1: VoucherException) {
        with(fragment) {
            // Clearing the stored booking failure makes BookingExceptionNavLambda do nothing until
            // a new failure is stored.
            voucherException = null
            val message = when (p1) {
                is VoucherException.Expired -> lsViewModel.textConfirmVoucherErrorExpired.value
                is VoucherException.Invalid -> lsViewModel.textConfirmVoucherErrorInvalid.value
                is VoucherException.UserLimitReached -> lsViewModel.textConfirmVoucherErrorUserLimit.value
                is VoucherException.FullyRedeemed -> lsViewModel.textConfirmVoucherErrorRedeemed.value
                else -> null
            }
            errorMessage = message ?: ""
            refreshErrorMessage()
        }
    }
}
