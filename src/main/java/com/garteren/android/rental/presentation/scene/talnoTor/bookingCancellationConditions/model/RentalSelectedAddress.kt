/*
 * An address with a note and optional latitude and longitude that can be passed through a Parcel.
 * The two strings are written around the coordinates, and each nullable Double is preceded by a
 * presence int.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.model

import android.os.Parcel
import android.os.Parcelable

data class RentalSelectedAddress(
    val address: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val note: String = ""
) : Parcelable {
    /**
     * Reads the address, then a flag for each coordinate, reading the Double only after a nonzero
     * flag, and then the note.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // writeDouble cannot store null, so a 1/0 flag goes first. For example, latitude null with
        // longitude 2.5 writes address, 0, 1, 2.5, note.
        if (latitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        } else {
            parcel.writeInt(0)
        }
        if (longitude != null) {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(note)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RentalSelectedAddress> =
            object : Parcelable.Creator<RentalSelectedAddress> {

                override fun createFromParcel(parcel: Parcel) : RentalSelectedAddress =
                    RentalSelectedAddress(parcel)

                override fun newArray(size: Int) : Array<RentalSelectedAddress?> =
                    arrayOfNulls(size)
            }
    }
}
