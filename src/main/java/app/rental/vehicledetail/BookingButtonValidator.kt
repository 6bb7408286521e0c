/*
 * Callback that ignores its Unit argument and asks the fragment to validate its booking-now
 * button.
 */
package app.rental.vehicledetail

import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment

class BookingButtonValidator(
    private val fragment: VehicleDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.validateBookingNowButton()
    }
}
