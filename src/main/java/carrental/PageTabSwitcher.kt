/*
 * Switches the car rental fragment's tab from a one-shot page event, so content that has already
 * been handled is skipped.
 */
package carrental

import app.booking.model.BookingPage
import event.Event
import com.garteren.android.car_rental.presentation.scene.main.CarRentalFragment

class PageTabSwitcher(val fragment: CarRentalFragment) : Function1<Event<String>, Unit> {
    override fun invoke(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            // Only BOOKING's page value selects the booking tab, and any other string selects
            // activeTabTalnoTor.
            if (it == BookingPage.BOOKING.page) {
                fragment.activeTabBooking()
            } else {
                fragment.activeTabTalnoTor()
            }
        }
    }
}
