/*
 * Unit callback that forwards each invocation to the fragment's handleCancellationPolicyClick and
 * holds no state of its own.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class CancellationPolicyClickHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleCancellationPolicyClick()
    }
}
