/*
 * A navigator callable as a function: given a timeslot list, it opens the timeslot picker with
 * that list, the fragment's current selectedTimeSlot and a fixed key string.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData

// Function navigator to timeslot page
class TimeslotPickerNavigator(
    private val fragment: BookingCancellationFragment
) :
    (List<TimeSlotsItem>) -> Unit {
    /**
     * selectedTimeSlot is read when the navigation happens, not when the navigator is built.
     */
    override fun invoke(timeslotList: List<TimeSlotsItem>) {
        fragment.navigateNext(
            BookingCancellationFragmentDirections.actionBookingCancellationFragmentToTimeslotPickerFragment(
                TimeslotData(
                    timeslotList,
                    fragment.selectedTimeSlot,
                    "CAR_RETURN_TIMESLOT_KEY"
                )
            )
        )
    }
}
