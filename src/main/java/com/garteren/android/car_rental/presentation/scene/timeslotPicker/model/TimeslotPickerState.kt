/*
 * Bundles the timeslot data with the support number and the header and footer texts that the
 * picker controller renders, and parcels them by hand. The nested TimeslotData is written first
 * through its own writeToParcel, with no marker. The creator therefore reads it back through
 * TimeslotData.CREATOR before the three strings, in the same order.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker.model

import android.os.Parcel
import android.os.Parcelable

data class TimeslotPickerState(
    val timeslotData: TimeslotData,
    val customerSupportPhoneNumner: String = "",
    var textBookingPickUpTimePagePickUpTime: String = "",
    var textBookingPickUpTimePageFooter: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            timeslotData.writeToParcel(parcel, flags)
            writeString(customerSupportPhoneNumner)
            writeString(textBookingPickUpTimePagePickUpTime)
            writeString(textBookingPickUpTimePageFooter)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeslotPickerState> = TimeslotPickerStateCreator()
    }

    class TimeslotPickerStateCreator : Parcelable.Creator<TimeslotPickerState> {
        override fun createFromParcel(parcel: Parcel): TimeslotPickerState {
            return TimeslotPickerState(
                TimeslotData.CREATOR.createFromParcel(parcel),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<TimeslotPickerState?> {
            return arrayOfNulls(size)
        }
    }
}
