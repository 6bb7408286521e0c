/*
 * Carries the values of a rental search click as a Parcelable, so they can be passed between
 * Android components. A Parcel holds no field names, so writeToParcel and the Parcel constructor
 * must handle the seven fields in the same order. The two dates are stored as Java-serialized
 * objects, and the rest are stored as strings and ints.
 */
package com.garteren.android.rental.data.model.amplitudeProperty

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate

data class CommonRentSearchClickedProp(
    val location: String = "",
    val bookingStartDate: LocalDate = LocalDate.now(),
    val bookingEndDate: LocalDate = LocalDate.now(),
    val bookingStartTime: String = "",
    val bookingEndTime: String = "",
    val bookingPeriod: Int = 0,
    val advancedBookingTime: Int = 0
) :
    Parcelable {
    /**
     * Reads the fields back in the order writeToParcel writes them, and orEmpty turns a null
     * string into an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readSerializable() as LocalDate,
        parcel.readSerializable() as LocalDate,
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeSerializable(bookingStartDate)
        parcel.writeSerializable(bookingEndDate)
        parcel.writeString(bookingStartTime)
        parcel.writeString(bookingEndTime)
        parcel.writeInt(bookingPeriod)
        parcel.writeInt(advancedBookingTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR field when rebuilding the
     * object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommonRentSearchClickedProp> {
        override fun createFromParcel(parcel: Parcel): CommonRentSearchClickedProp {
            return CommonRentSearchClickedProp(parcel)
        }

        override fun newArray(size: Int): Array<CommonRentSearchClickedProp?> {
            return arrayOfNulls(size)
        }
    }
}
