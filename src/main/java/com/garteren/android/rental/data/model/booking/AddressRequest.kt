/*
 * Holds an address with optional coordinates and parcels it. A presence flag is written before
 * each coordinate, so a null coordinate comes back as null after the round trip.
 */
package com.garteren.android.rental.data.model.booking

import android.os.Parcel
import android.os.Parcelable

data class AddressRequest(
    private val latitude: Double? = null,
    private val longitude: Double? = null,
    private val fullAddress: String = "",
    private val note: String = ""
) : Parcelable {

    /**
     * Each coordinate reads its flag first and reads a double only when the flag is nonzero. For
     * latitude 1.5 the parcel holds 1 then 1.5, and for a null latitude it holds just 0. Strings
     * read as null become empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.let { if (parcel.readInt() == 0) null else parcel.readDouble() },
        parcel.let { if (parcel.readInt() == 0) null else parcel.readDouble() },
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each optional coordinate is prefixed with a presence flag
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(fullAddress)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressRequest> {
        override fun createFromParcel(parcel: Parcel): AddressRequest {
            return AddressRequest(parcel)
        }

        override fun newArray(size: Int): Array<AddressRequest?> {
            return arrayOfNulls(size)
        }
    }
}
