/*
 * Unit callback that forwards each invocation to the fragment's handleReturnTime and holds no
 * state of its own.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class ReturnTimeClickHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleReturnTime()
    }
}
