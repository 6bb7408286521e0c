/*
 * Takes a localized string state and writes its texts into the fragment's binding for the info
 * line, the pick-up and return sections and the bottom buttons. The add-address prompts and the
 * '-' notes depend on the address responses the fragment holds when this runs. They are only ever
 * set here, never cleared, so a placeholder written by an earlier call stays unless something else
 * overwrites it.
 */
package app.bookingdetail

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

/**
 * 將在地化字串綁定到取車／還車資訊區塊
 */
class BookingDetailTextBinder(private val fragment: EvmeBookingDetailFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(p1: LocalizedStringState) {
        val it = p1
        with(fragment.getBinding()) {
            // 綁定提示語
            tvInfo.text = it.textBookingAddressDetail
            // 綁定取車資訊
            containerPickup.tvPickupTitle.text = it.textBookingPickUpAddress
            // When the pick-up address is non-empty, this line is left untouched here.
            if (fragment.pickUpAddressResponse?.fullAddress.isNullOrEmpty()) {
                containerPickup.tvOptionalDetail.text = it.textBookingAddPickUpAddress
            }
            containerPickup.tvPickupNoteTitle.text = it.textBookingAddressNote
            if (fragment.pickUpAddressResponse?.addressRemark.isNullOrEmpty()) {
                containerPickup.tvPickupNote.text = "-"
            }
            containerPickup.tvPickupTimeTitle.text = it.textBookingPickUpTime
            // A null pick-up slot sets the time text to null.
            containerPickup.tvTime.text = fragment.pickUpTimeSlot?.displayText()

            // 綁定還車資訊
            // 還車時段為空時，以最後一筆訂閱的還車任務起訖時間對應時段
            containerReturn.tvTime.text = fragment.returnTimeSlot?.displayText()
                ?: fragment.mapStartDateTimeToTimeSlotEnum(
                    fragment.subscriptionGroup.last.returnTask?.startTime,
                    fragment.subscriptionGroup.last.returnTask?.endTime
                )?.displayText()
            containerReturn.tvPickupTitle.text = it.textBookingReturnAddress
            // The return prompt needs both addresses empty, so a pick-up address alone keeps the
            // return line free of the prompt.
            if (fragment.returnAddressResponse?.fullAddress.isNullOrEmpty() && fragment.pickUpAddressResponse?.fullAddress.isNullOrEmpty()) {
                containerReturn.tvOptionalDetail.text = it.textBookingAddReturnAddress
            }
            containerReturn.tvPickupNoteTitle.text = it.textBookingAddressNote
            // Same rule for notes: any pick-up remark keeps the return note from showing '-'.
            if (fragment.returnAddressResponse?.addressRemark.isNullOrEmpty() && fragment.pickUpAddressResponse?.addressRemark.isNullOrEmpty()) {
                containerReturn.tvPickupNote.text = "-"
            }
            // These run after the placeholders, so whatever the setters write comes later; a null
            // response skips its setter.
            fragment.pickUpAddressResponse?.apply {
                fragment.setPickUpAddress(this)
            }
            fragment.returnAddressResponse?.apply {
                fragment.setReturnAddress(this)
            }
            containerReturn.tvPickupTimeTitle.text = it.textBookingReturnTime
            // The bottom buttons' captions, as the active bookings' pick-up button and the rental
            // booking's extend button take theirs.
            pickupButton.text = it.textTalnoTorPickUpYourEvBtn
            // The extend caption is read from the view model's current value rather than from the
            // passed state.
            extendButton.text = fragment.lsViewModel.textRentalTalnoTorDetailExtendsNow.value
            // These strings go into fragment fields rather than into views.
            fragment.pickUpAddressPageTitle = it.textBookingPickUpAddressPageTitle
            fragment.returnAddressPageTitle = it.textBookingReturnAddressPageTitle
            fragment.textBookingDetailBookNow = it.textBookingDetailBookNow
            fragment.textBookingAvailableOn = it.textBookingAvailableOn
            fragment.textBookingAvailableOnSoon = it.textBookingAvailableOnSoon
        }
    }
}
