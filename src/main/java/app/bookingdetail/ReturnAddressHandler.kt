/*
 * Shows a chosen return address on the booking detail fragment, then stores a copy of it as the
 * fragment's return address.
 */
package app.bookingdetail

import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class ReturnAddressHandler(private val fragment: EvmeBookingDetailFragment) : (AddressResponse) -> Unit {

    override fun invoke(addressResponse: AddressResponse) {
        fragment.setReturnAddress(addressResponse)
        fragment.returnAddress = addressResponse.copy()
    }
}
