/*
 * Unit event callback that navigates the fragment to its success screen each time it is invoked.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class SuccessNavigationFromUnitHandler(private val fragment: BookingConfirmationFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.navigateToSuccessFragment()
    }
}
