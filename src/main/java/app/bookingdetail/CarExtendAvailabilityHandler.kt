/*
 * Passes a car extension availability response, null included, unchanged to the booking detail
 * fragment, which decides how to react.
 */
package app.bookingdetail

import com.garteren.android.car_rental.data.model.CarExtendAvailabilityResponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class CarExtendAvailabilityHandler(private val fragment: EvmeBookingDetailFragment) : (CarExtendAvailabilityResponse?) -> Unit {

    override fun invoke(response: CarExtendAvailabilityResponse?) {
        fragment.handleCarExtendAvailabilityEvent(response)
    }
}
