/*
 * Marks the fragment's stored failure as REQUIRED_KYC with no document and shows the KYC error
 * toast; the null document is enough because the navigation lambda's KYC branch never reads it.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.data.model.BookingException
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class KycErrorLambda(private val fragment: BookingConfirmationFragment) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.voucherException = Pair(BookingException.REQUIRED_KYC, null)
        fragment.setErrorToastWithUnderline(fragment.kycErrorMessage, fragment.kycErrorUnderline)
    }
}
