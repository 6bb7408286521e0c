/*
 * Opens the voucher screen with true only when given true; a false value is ignored.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class VoucherDialogLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.navigateToVoucher(true)
        }
    }
}
