/*
 * Wraps the booking detail id returned after an extension and round-trips it through a Parcel as a
 * single string.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtendBookingResponse(
    @SerializedName("bookingDetailId") val bookingDetailId: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookingDetailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExtendBookingResponse> {
            override fun createFromParcel(parcel: Parcel): ExtendBookingResponse {
                // The !! holds because writeToParcel always writes the non-null bookingDetailId; a
                // null string in the parcel would throw here.
                return ExtendBookingResponse(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ExtendBookingResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
