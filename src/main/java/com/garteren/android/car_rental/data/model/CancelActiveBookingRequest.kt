/*
 * Request body giving the early return date and time as strings under their Gson names, also
 * parcelable. Neither field has a default, so both must be supplied when built.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CancelActiveBookingRequest(
    @field:SerializedName("earlyReturnDate")
    val earlyReturnDate: String,
    @field:SerializedName("earlyReturnTime")
    val earlyReturnTime: String,
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(earlyReturnDate)
        parcel.writeString(earlyReturnTime)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the date and then the time, matching the write order; a null string throws through !!.
     */
    companion object CREATOR: Parcelable.Creator<CancelActiveBookingRequest> {
        override fun createFromParcel(parcel: Parcel): CancelActiveBookingRequest {
            return CancelActiveBookingRequest(
                earlyReturnDate = parcel.readString()!!,
                earlyReturnTime = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CancelActiveBookingRequest?> {
            return arrayOfNulls(size)
        }

    }

}
