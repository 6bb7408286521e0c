/*
 * Asks the booking view model to check KYC status only when given true; false does nothing.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class KycStatusCheckLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.bookingViewModel.checkKycStatus()
        }
    }
}
