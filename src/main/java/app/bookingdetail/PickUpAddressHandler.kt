/*
 * Stores the first pick-up address of a reseller service area on the booking detail fragment. For
 * self pick-up bookings it also shows that address in both the pick-up and the return layouts,
 * each with its own stored note.
 */
package app.bookingdetail

import com.garteren.android.car_rental.data.model.reseller.ResellerServiceAreaResponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class PickUpAddressHandler(private val fragment: EvmeBookingDetailFragment) : (ResellerServiceAreaResponse) -> Unit {

    override fun invoke(resellerServiceAreaResponse: ResellerServiceAreaResponse) {
        // An empty list leaves the pick-up address unset.
        fragment.selectedPickUpAddress = resellerServiceAreaResponse.pickUpAddresses.firstOrNull() ?: return

        if (fragment.isSelfPickUp) {
            // Thai address only for the Thai language, English address otherwise
            fragment.binding().layoutPickUpAddress.tvAddress.text = fragment.selectedPickUpAddress?.addressTh
                .takeIf { fragment.identityUtil.isThaiLanguage }
                ?: fragment.selectedPickUpAddress?.addressEn

            // The note is whatever the fragment holds at this moment, as set by
            // SelfPickUpNoteHandler.
            fragment.binding().layoutPickUpAddress.tvAddressNote.text = fragment.pickUpAddressNote

            // The return layout shows the same pick-up address.
            fragment.binding().layoutReturnAddress.tvAddress.text = fragment.selectedPickUpAddress?.addressTh
                .takeIf { fragment.identityUtil.isThaiLanguage }
                ?: fragment.selectedPickUpAddress?.addressEn

            fragment.binding().layoutReturnAddress.tvAddressNote.text = fragment.returnAddressNote
        }
    }
}
