/*
 * Holds the title and subtitle shown when the booking history is empty, and can be written to and
 * restored from a Parcel.
 */
package com.garteren.android.car_rental.presentation.scene.historyBooking.model

import android.os.Parcel
import android.os.Parcelable

data class HistoryBookingEmptyModel(
    val messageEmptyTitle: String = "",
    val messageEmptySubTitle: String = ""
) : Parcelable {

    /**
     * Reads the two strings in the same order writeToParcel writes them. A null read becomes an
     * empty string, matching the defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageEmptyTitle)
        parcel.writeString(messageEmptySubTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HistoryBookingEmptyModel> {
        override fun createFromParcel(parcel: Parcel): HistoryBookingEmptyModel {
            return HistoryBookingEmptyModel(parcel)
        }

        override fun newArray(size: Int): Array<HistoryBookingEmptyModel?> {
            return arrayOfNulls(size)
        }
    }
}
