/*
 * Carries a booking's id and its reseller so Gson can fill them by field name and Android can pass
 * them in a Parcel. The reseller's three strings are written inline right after the id, so
 * writeToParcel and CREATOR must keep the same order.
 */
package com.garteren.android.car_rental.data.model.booking_detail.booking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookingResponse (
    @SerializedName("id")
    private val id: String = "",

    @SerializedName("reseller")
    val reseller: ResellerResponse = ResellerResponse()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The reseller is written with no presence flag, so CREATOR always reads it back; this
        // works because the reseller can never be null.
        reseller.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingResponse> {
        override fun createFromParcel(parcel: Parcel): BookingResponse {
            return BookingResponse(
                parcel.readString().orEmpty(),
                ResellerResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
