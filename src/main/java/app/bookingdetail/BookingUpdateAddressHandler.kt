/*
 * Applies an address-update response to the booking detail screen. A delivery task with a
 * non-blank id replaces the fragment's pick-up address and redraws it. A return task with a
 * non-blank id does the same for the return address. The status refresh at the end runs on every
 * call, even for a null response.
 */
package app.bookingdetail

import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.car_rental.data.model.booking_update_address_response.BookingUpdateAddressReponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class BookingUpdateAddressHandler(private val fragment: EvmeBookingDetailFragment) : (BookingUpdateAddressReponse?) -> Unit {

    override fun invoke(response: BookingUpdateAddressReponse?) {
        // A null response, task or id, or a blank id, all fail this check, so the stored pick-up
        // address is kept.
        if (response?.deliveryTask?.id?.isNotBlank() == true) {
            fragment.pickUpAddress = AddressResponse(addressRemark = response.deliveryTask?.remark,
                                                     fullAddress = response.deliveryTask?.fullAddress,
                                                     latitude = response.deliveryTask?.latitude,
                                                     longitude = response.deliveryTask?.longitude)
            fragment.setPickUpAddress(fragment.pickUpAddress)
        }
        if (response?.returnTask?.id?.isNotBlank() == true) {
            fragment.returnAddress = AddressResponse(addressRemark = response.returnTask?.remark,
                                                     fullAddress = response.returnTask?.fullAddress,
                                                     latitude = response.returnTask?.latitude,
                                                     longitude = response.returnTask?.longitude)
            fragment.setReturnAddress(fragment.returnAddress)
            // Only the return address is also passed to the car view model.
            fragment.carViewModel().setReturnAddressEvent(fragment.returnAddress)
        }
        fragment.talnoTorViewModel.refreshStatus()
    }
}
