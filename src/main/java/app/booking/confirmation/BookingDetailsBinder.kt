/*
 * Writes the booking-details card's labels and values from string properties that must be assigned
 * before bind is called, and shows or hides the pick-up date block depending on fromExtendFlow.
 * Visibility is set in both branches, so the result depends only on the current flag, not on an
 * earlier bind of the same binding.
 */
package app.booking.confirmation

import android.content.Context
import android.view.View
import app.binding.ConfirmBookingBinding2
import app.binding2.setViewNamingId
import app.ui.adapter.BindableItem
import com.pttplc.EVme.R

abstract class BookingDetailsBinder : BindableItem<ConfirmBookingBinding2>() {
    /**
     * Each lateinit property read in bind throws if it is still unassigned; pickUpDateTitle is the
     * only one read just when fromExtendFlow is false.
     */
    lateinit var bookingDetailsTitle: String
    lateinit var packageDetailTitle: String
    lateinit var pickUpDateTitle: String
    lateinit var returnDateTitle: String
    lateinit var packageName: String
    lateinit var pickUpDate: String
    lateinit var returnDate: String
    var fromExtendFlow = false

    override fun bind(binding: ConfirmBookingBinding2, context: Context) {
        // When true, the return date is the only one of the two dates left on screen.
        if(fromExtendFlow) {
            // The else branch sets these back to VISIBLE, so a reused binding shows them again after
            // an extend-flow bind.
            binding.pickUpDateContainer.visibility = View.GONE
            binding.spaceBetweenDates.visibility = View.GONE
        } else {
            binding.pickUpDateContainer.visibility = View.VISIBLE
            binding.spaceBetweenDates.visibility = View.VISIBLE
            binding.pickUpDateLabel.text = pickUpDateTitle
            binding.pickUpDateValue.text = pickUpDate
            binding.pickUpDateLabel.setViewNamingId(R.id.car_booking_confirmation__pick_up_date_title_txt)
            binding.pickUpDateValue.setViewNamingId(R.id.car_booking_confirmation__pick_up_date_txt)
        }
        binding.detailsLabel.text = bookingDetailsTitle
        binding.packageLabel.text = packageDetailTitle
        binding.returnDateLabel.text = returnDateTitle
        binding.packageValue.text = packageName
        // This line runs in both branches, so pickUpDate must be assigned even in the extend flow,
        // where its container is hidden.
        binding.pickUpDateValue.text = pickUpDate
        binding.returnDateValue.text = returnDate
        binding.detailsLabel.setViewNamingId(R.id.car_booking_confirmation__booking_details_title_txt)
        binding.packageLabel.setViewNamingId(R.id.car_booking_confirmation__package_title_txt)
        binding.returnDateLabel.setViewNamingId(R.id.car_booking_confirmation__return_date_title_txt)
        binding.packageValue.setViewNamingId(R.id.car_booking_confirmation__package_txt)
        binding.returnDateValue.setViewNamingId(R.id.car_booking_confirmation__return_date_txt)
    }

}
