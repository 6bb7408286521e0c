/*
 * Wraps the single booking that Gson reads from the "booking" JSON key, and carries it as a
 * Parcelable by handing both writing and reading to SubscribeBooking, so the parcel holds only
 * that booking's three strings.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribeBookingResponse(
    @SerializedName("booking") val booking: SubscribeBooking = SubscribeBooking()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        booking.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeBookingResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribeBookingResponse {
            return SubscribeBookingResponse(SubscribeBooking.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SubscribeBookingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
