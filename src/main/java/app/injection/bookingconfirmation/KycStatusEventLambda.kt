/*
 * Forwards the received boolean unchanged to the fragment's handleCheckStatusKycEvent, adding no
 * logic of its own.
 */
package app.injection.bookingconfirmation

import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class KycStatusEventLambda(private val fragment: BookingConfirmationFragment) :
    Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean) {
        fragment.handleCheckStatusKycEvent(p1)
    }
}
