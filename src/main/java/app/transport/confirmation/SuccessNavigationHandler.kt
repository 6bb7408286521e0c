/*
 * Navigates the fragment to the success screen on each Unit event. Its body matches
 * SuccessNavigationFromUnitHandler.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class SuccessNavigationHandler(private val fragment: BookingConfirmationFragment) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        fragment.navigateToSuccessFragment()
    }
}
