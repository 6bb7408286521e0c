/*
 * Zero-argument callback that calls the fragment's callApiCreate wherever a () -> Unit is
 * expected.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class CreateBookingAction(private val fragment: BookingConfirmationFragment) : () -> Unit {
    override fun invoke() {
        fragment.callApiCreate()
    }
}
