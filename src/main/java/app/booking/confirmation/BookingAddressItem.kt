/*
 * Fills the booking address card from string fields that must be set before bind runs. bind writes
 * the card title, then fills the pick-up and return sections, each with an address row, a note row
 * and a time row. It pairs each view with an R.id constant through ViewBindings.setViewNamingId.
 * fromExtendFlow hides the pick-up section and the divider, and mIsSelfPickUp shows the
 * service-type badges on both sections, each with its own text.
 */
package app.booking.confirmation

import android.content.Context
import androidx.core.view.isGone
import app.binding.BookingAddressBinding
import app.binding2.ViewBindings
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class BookingAddressItem : BindableItem<BookingAddressBinding>() {

    lateinit var addressDetailsTitle: String
    lateinit var pickUpAddressTitle: String
    lateinit var returnAddressTitle: String
    lateinit var addressNoteTitle: String
    lateinit var pickUpTimeTitle: String
    lateinit var returnTimeTitle: String

    lateinit var pickUpAddress: String
    lateinit var pickUpNote: String
    lateinit var returnAddress: String
    lateinit var returnNote: String

    /**
     * When true, bind never reads pickUpAddressTitle, pickUpTimeTitle, pickUpAddress, pickUpNote
     * or timeslotTime, so those may stay unset; any other lateinit field read while unset throws
     * UninitializedPropertyAccessException.
     */
    var fromExtendFlow: Boolean = false
    lateinit var timeslotTime: String
    lateinit var returnTimeSlot: String
    /**
     * selfPickUpText and selfReturnText are read only when this is true, so they may stay unset
     * otherwise.
     */
    var mIsSelfPickUp: Boolean = false
    lateinit var selfPickUpText: String
    lateinit var selfReturnText: String

    override fun bind(binding: BookingAddressBinding, context: Context) {
        binding.run {
            // The binding has a view with the same name, so inside binding.run the field must be
            // reached through this@BookingAddressItem.
            addressDetailsTitle.text = this@BookingAddressItem.addressDetailsTitle
            ViewBindings.setViewNamingId(addressDetailsTitle, R.id.car_booking_confirmation__address_details_title_txt)

            pickUpSection.run {
                // In the extend flow the whole pick-up section and the card's divider are hidden,
                // and none of the pick-up strings are written.
                if (fromExtendFlow) {
                    root.isGone = true
                    binding.divider.isGone = true
                } else {
                    addressLabel.text = this@BookingAddressItem.pickUpAddressTitle
                    addressNoteLabel.text = this@BookingAddressItem.addressNoteTitle
                    timeLabel.text = this@BookingAddressItem.pickUpTimeTitle
                    addressText.text = this@BookingAddressItem.pickUpAddress
                    addressNoteText.text = this@BookingAddressItem.pickUpNote
                    timeText.text = this@BookingAddressItem.timeslotTime
                    ViewBindings.setViewNamingId(addressLabel, R.id.car_booking_confirmation__pick_up_address_title_txt)
                    ViewBindings.setViewNamingId(addressNoteLabel, R.id.car_booking_confirmation__address_pick_up_note_title_txt)
                    ViewBindings.setViewNamingId(timeLabel, R.id.car_booking_confirmation__pick_up_time_title_txt)
                    ViewBindings.setViewNamingId(addressText, R.id.car_booking_confirmation__address_pick_up_address_txt)
                    ViewBindings.setViewNamingId(addressNoteText, R.id.car_booking_confirmation__address_pick_up_note_txt)
                    ViewBindings.setViewNamingId(timeText, R.id.car_booking_confirmation__pick_up_time_txt)
                }
            }
            returnSection.run {
                // Every field read in this block is needed on each bind, whatever the flags are.
                addressLabel.text = returnAddressTitle
                addressNoteLabel.text = addressNoteTitle
                timeLabel.text = returnTimeTitle
                addressText.text = returnAddress
                addressNoteText.text = returnNote
                timeText.text = returnTimeSlot
                ViewBindings.setViewNamingId(addressLabel, R.id.car_booking_confirmation__return_address_title_txt)
                ViewBindings.setViewNamingId(addressNoteLabel, R.id.car_booking_confirmation__return_address_note_title_txt)
                ViewBindings.setViewNamingId(timeLabel, R.id.car_booking_confirmation__return_time_title_txt)
                ViewBindings.setViewNamingId(addressText, R.id.car_booking_confirmation__return_address_txt)
                ViewBindings.setViewNamingId(addressNoteText, R.id.car_booking_confirmation__return_address_note_txt)
                ViewBindings.setViewNamingId(timeText, R.id.car_booking_confirmation__return_time_txt)
                // Badge visibility for both sections is set inside the return block, so the
                // pick-up badge is updated even when fromExtendFlow has hidden its section. For
                // example, mIsSelfPickUp = false hides both badges and writes no badge text.
                pickUpSection.serviceTypeBadges.root.isGone = !mIsSelfPickUp
                returnSection.serviceTypeBadges.root.isGone = !mIsSelfPickUp
                if (mIsSelfPickUp) {
                    pickUpSection.serviceTypeBadges.serviceTypeText.text = selfPickUpText
                    returnSection.serviceTypeBadges.serviceTypeText.text = selfReturnText
                }
            }
        }
    }
}
