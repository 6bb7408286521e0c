/*
 * Wraps a single endDateTime string for Gson and for a Parcel; the Parcel holds only that string,
 * and a null read back becomes an empty string.
 */
package com.garteren.android.rental.data.model.bookingExtendDetail

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class ExtendsBookingDetailRequest(
    @SerializedName("endDateTime")
    val endDateTime: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: ""
    )

    /**
     * flags go unused because the only field is a plain string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDateTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ExtendsBookingDetailRequest> {
        override fun createFromParcel(parcel: Parcel) = ExtendsBookingDetailRequest(parcel)

        override fun newArray(size: Int): Array<ExtendsBookingDetailRequest?> = arrayOfNulls(size)
    }
}
