/*
 * Unit callback that passes every invocation on to the fragment's handlePhoneNumberClick, with no
 * state or checks of its own.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class PhoneNumberClickHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handlePhoneNumberClick()
    }
}
