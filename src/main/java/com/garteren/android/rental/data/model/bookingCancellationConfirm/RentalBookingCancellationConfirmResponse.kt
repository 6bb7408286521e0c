/*
 * Wraps the booking detail id returned after a cancellation is confirmed, mapped from JSON by Gson
 * and passed through a Parcel as a single string.
 */
package com.garteren.android.rental.data.model.bookingCancellationConfirm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class RentalBookingCancellationConfirmResponse(
    @SerializedName(value = "bookingDetailId") private val bookingDetailId: String = ""
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RentalBookingCancellationConfirmResponse> = Creator()
    }

    class Creator : Parcelable.Creator<RentalBookingCancellationConfirmResponse> {

        /**
         * The non-null assertion relies on writeToParcel writing the non-null bookingDetailId
         * property; a null string in the parcel would throw here.
         */
        override fun createFromParcel(parcel: Parcel) = RentalBookingCancellationConfirmResponse(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<RentalBookingCancellationConfirmResponse?>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingDetailId)
    }
}
