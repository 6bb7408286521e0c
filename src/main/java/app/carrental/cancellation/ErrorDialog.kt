/*
 * Shows the fragment's general error dialog; the Unit argument is ignored.
 */
package app.carrental.cancellation

import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment

class ErrorDialog(
    val fragment: BookingCancellationFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onShowGeneralErrorDialog()
    }
}
