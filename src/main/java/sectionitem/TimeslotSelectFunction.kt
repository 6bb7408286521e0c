package sectionitem

import com.garteren.android.car_rental.data.model.TimeSlotsItem

class TimeslotSelectFunction(private val receiver: ux.b_2<TimeSlotsItem>) : (TimeSlotsItem) -> Unit {
    override fun invoke(timeslot: TimeSlotsItem) {
        // Forwards the clicked timeslot to the receiver unchanged.
        receiver.accept(timeslot)
    }
}
