/*
 * Adapts a Relay into a (TimeSlotsItem) -> Unit callback that pushes every timeslot it receives
 * into that relay.
 */
package sectionitem

import com.garteren.android.car_rental.data.model.TimeSlotsItem
import com.jakewharton.rxrelay3.Relay

class TimeslotSelectFunction(private val receiver: Relay<TimeSlotsItem>) : (TimeSlotsItem) -> Unit {
    override fun invoke(timeslot: TimeSlotsItem) {
        receiver.accept(timeslot)
    }
}
