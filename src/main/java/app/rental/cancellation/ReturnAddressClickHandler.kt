/*
 * Unit callback that forwards each invocation to the fragment's handleReturnAddressClick, keeping
 * no state and adding no checks.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnAddressClickHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleReturnAddressClick()
    }
}
