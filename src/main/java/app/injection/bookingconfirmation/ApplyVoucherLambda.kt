/*
 * Adapts a Unit-taking callback into a call to the wrapped fragment's applyVoucher; the argument
 * is ignored.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class ApplyVoucherLambda(private val fragment: BookingConfirmationFragment) : Function1<Unit, Unit> {

    override fun invoke(p1: Unit) {
        fragment.applyVoucher()
    }
}
