/*
 * Passes an address-update error message, possibly null, unchanged to the fragment's error
 * handling.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class UpdateAddressErrorHandler(private val fragment: EvmeBookingDetailFragment) : (String?) -> Unit {

    override fun invoke(message: String?) {
        fragment.handleUpdateAddressErrorEvent(message)
    }
}
