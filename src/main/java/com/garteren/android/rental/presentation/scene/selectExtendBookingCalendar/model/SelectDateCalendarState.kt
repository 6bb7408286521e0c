/*
 * Keeps the booking and chosen date for the extend-booking calendar and carries them through a
 * Parcel: writeToParcel writes the booking first and then the date as a Serializable, and the
 * creator reads them back in that same order.
 */
package com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar.model

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.bookings.RentalBooking

import org.threeten.bp.LocalDate

data class SelectDateCalendarState(
    val booking: RentalBooking = RentalBooking(),
    val selectedDate: LocalDate = LocalDate.now()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match createFromParcel, since Parcel reads are positional.
        booking.writeToParcel(parcel, flags)
        parcel.writeSerializable(selectedDate)
    }

    class CalendarStateCreator : Parcelable.Creator<SelectDateCalendarState> {
        override fun createFromParcel(parcel: Parcel): SelectDateCalendarState {
            return SelectDateCalendarState(
                RentalBooking.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as LocalDate
            )
        }

        override fun newArray(size: Int): Array<SelectDateCalendarState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectDateCalendarState> = CalendarStateCreator()
    }
}
