/*
 * Keeps the localized self pick-up notes for the pick-up and return addresses on the booking
 * detail fragment. PickUpAddressHandler reads them when it fills in the address layouts.
 */
package app.bookingdetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class SelfPickUpNoteHandler(private val fragment: EvmeBookingDetailFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(localizedStringState: LocalizedStringState) {
        fragment.pickUpAddressNote = localizedStringState.textBookingPickUpAddressServiceTypeSelfPickUpNote
        fragment.returnAddressNote = localizedStringState.textBookingReturnAddressServiceTypeSelfPickUpNote
    }
}
