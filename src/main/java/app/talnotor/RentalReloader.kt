package app.talnotor

import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorFragment
import event.Event

/**
 * Reloads the bookings when a booking's status changed on another screen (address, time,
 * cancellation), once per change.
 */
class RentalReloader(private val fragment: TalnoTorFragment) : (Event<Unit>) -> Unit {
    override fun invoke(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let { fragment.viewModel.getBookingRental() }
    }
}
