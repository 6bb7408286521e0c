/*
 * Holds a booking's id, detail id and authorized URI, filled from JSON through Gson's field names
 * and passed between Android components as a Parcelable.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscribeBooking(
    @SerializedName("id") val id: String = "",
    @SerializedName("bookingDetailId") val bookingDetailId: String? = "",
    @SerializedName("authorizedUri") val authorizedUri: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(bookingDetailId)
        parcel.writeString(authorizedUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscribeBooking> {
        /**
         * Reads the strings in the order writeToParcel wrote them; a null id becomes "" to fit its
         * non-null type, while the other two stay nullable.
         */
        override fun createFromParcel(parcel: Parcel): SubscribeBooking {
            return SubscribeBooking(
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribeBooking?> {
            return arrayOfNulls(size)
        }
    }
}
