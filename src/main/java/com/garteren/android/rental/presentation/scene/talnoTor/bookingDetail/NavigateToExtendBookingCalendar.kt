/*
 * Opens the extend-booking calendar as a modal, starting from the current booking's end date and
 * limited by the vehicle's available end date.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail

import com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.SelectCalendarDataArgument
import com.pttplc.EVme.R

/**
 * Navigate to Extend Booking Calendar scene
 */
class NavigateToExtendBookingCalendar(private val fragment: RentalBookingDetailFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Does nothing unless both the detail state and its booking are present.
        fragment.rentalBookingDetailViewModel.rentalBookingDetailState.value?.let { detailState ->
            detailState.booking?.let {
                // The booking's end date is used as both pick-up and return date, so a booking
                // ending at 18:00 on the 5th opens the calendar with the 5th for both.
                val selectedDate = it.endDateTime.localDateTime.toLocalDate()
                val vehicleAvailable = fragment.shareRentalBookingDetailViewModel.vehicleAvailableLiveData.value
                // Null when availability has not loaded or has no end date, and limitedDate is
                // then passed as null.
                val endDate = vehicleAvailable?.availableEndDate?.localDateTime?.toLocalDate()

                val arguments = RentalBookingDetailFragmentDirections.actionRentalBookingDetailFragmentToSelectExtendBookingCalendarFragment(
                    SelectCalendarDataArgument(
                        pickUpDate = selectedDate,
                        returnDate = selectedDate,
                        limitedDate = endDate,
                        isExtended = true,
                        buttonNamingId = R.id.next_btn
                    )
                )

                fragment.navigateModal(arguments)
            }
        }
    }
}
