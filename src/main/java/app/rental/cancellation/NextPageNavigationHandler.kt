/*
 * Unit callback that forwards each invocation to the fragment's handleNavigateToNextPage; it keeps
 * no state and adds no checks.
 */
package app.rental.cancellation

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment

class NextPageNavigationHandler(
    private val fragment: RentalBookingCancellationConditionsFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.handleNavigateToNextPage()
    }
}
