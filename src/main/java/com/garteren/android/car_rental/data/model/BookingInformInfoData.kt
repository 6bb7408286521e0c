/*
 * Carries an icon number and a title through a Parcel, with data-class equality and copy; the int
 * is written before the string, and reading follows that order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

data class BookingInformInfoData(val informIcon: Int = 0, val informTitle: String = "") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(informIcon)
        parcel.writeString(informTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reading looks up. A null title in the parcel throws through !!.
     */
    companion object CREATOR : Parcelable.Creator<BookingInformInfoData> {
        override fun createFromParcel(parcel: Parcel): BookingInformInfoData {
            return BookingInformInfoData(
                informIcon = parcel.readInt(),
                informTitle = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BookingInformInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
