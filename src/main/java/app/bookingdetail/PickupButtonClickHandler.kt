/*
 * Forwards a pick-up button click to the fragment and ignores the Unit value.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class PickupButtonClickHandler(private val fragment: EvmeBookingDetailFragment) : (Unit) -> Unit {

    override fun invoke(u: Unit) {
        fragment.onClickPickupButton()
    }
}
