/*
 * Sends any Unit event to goToPickUpDate, the same navigation ConfirmDialog's ok button triggers.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class PickUpDateClick(
    val fragment: BookingCancellationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.goToPickUpDate()
    }
}
