/*
 * Navigation callback that opens the timeslot picker with the given slots, the fragment's current
 * timeslot key and the selection that matches that key.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import com.garteren.android.car_rental.presentation.scene.booking_detail.BookingDetailDirections as BookingDetailFragmentDirections

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.model.TimeslotData

class TimeslotsNavigationAction(
    val fragment: EvmeBookingDetailFragment
) : (List<TimeSlotsItem>) -> Unit {
    override fun invoke(slots: List<TimeSlotsItem>) {
        // The return timeslot is preselected only when the key equals the return constant,
        // otherwise the pickup one; unlike the rental terms action, the upcoming extension is
        // preferred over the main subscription.
        fragment.navigateNext(
            BookingDetailFragmentDirections.actionEvmeBookingDetailFragmentToTimeslotPickerFragment(
                TimeslotData(
                    slots,
                    if (fragment.timeslotKey == "CAR_RETURN_TIMESLOT_KEY") fragment.returnTimeslot else fragment.pickupTimeslot,
                    fragment.timeslotKey
                ),
                fragment.subscriptionGroup.upcomingExtended ?: fragment.subscriptionGroup.mainSubscription
            )
        )
    }
}
