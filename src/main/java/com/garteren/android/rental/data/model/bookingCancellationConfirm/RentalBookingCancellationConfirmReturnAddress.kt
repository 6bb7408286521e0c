/*
 * Describes the return address sent when confirming a cancellation, with optional coordinates and
 * a remark, mapped to JSON keys by Gson. For a Parcel, writeToParcel writes address, the two
 * flagged coordinates and remarkAddress in that order. Creator.createFromParcel reads them in the
 * same order.
 */
package com.garteren.android.rental.data.model.bookingCancellationConfirm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
class RentalBookingCancellationConfirmReturnAddress(
    @SerializedName(value = "address") private val address: String = "",
    @SerializedName(value = "latitude") private val latitude: Double? = null,
    @SerializedName(value = "longitude") private val longitude: Double? = null,
    @SerializedName(value = "remarkAddress") private val remarkAddress: String = ""
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RentalBookingCancellationConfirmReturnAddress> = Creator()
    }

    class Creator : Parcelable.Creator<RentalBookingCancellationConfirmReturnAddress> {

        /**
         * Each coordinate's double is read only after its flag is 1, and with 0 no double follows.
         * For example, null latitude and longitude 5.0 are read as flag 0, then flag 1 followed by
         * 5.0.
         */
        override fun createFromParcel(parcel: Parcel) = RentalBookingCancellationConfirmReturnAddress(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RentalBookingCancellationConfirmReturnAddress?>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        // each coordinate is preceded by 1 when present, 0 when null
        latitude?.let { latitude ->
            dest.writeInt(1)
            dest.writeDouble(latitude)
            return@let
        } ?: dest.writeInt(0)
        longitude?.let { longitude ->
            dest.writeInt(1)
            dest.writeDouble(longitude)
            return@let
        } ?: dest.writeInt(0)
        dest.writeString(remarkAddress)
    }
}
