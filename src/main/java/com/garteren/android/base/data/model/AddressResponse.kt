/*
 * Address as returned by the server, with the keys addressRemark, fullAddress, latitude and
 * longitude, and fields left null when they are missing. It is parcelled the same way as
 * AddressRequest, except that the remark string comes first: two strings, then each coordinate as
 * a presence int plus an optional double. toAddressRequest converts it into the request form.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class AddressResponse(
    @SerializedName("addressRemark")
    var addressRemark: String? = null,

    @SerializedName("fullAddress")
    var fullAddress: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is remark, full address, latitude, longitude, and it must match the reads in
        // createFromParcel; a marker of 0 means null and 1 means a double follows.
        with(parcel) {
            writeString(addressRemark)
            writeString(fullAddress)
            latitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: kotlin.run {
                writeInt(0)
            }
            longitude?.let {
                writeInt(1)
                writeDouble(it)
            } ?: kotlin.run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddressResponse> {
        override fun createFromParcel(parcel: Parcel): AddressResponse {
            // The positional arguments map the first string to addressRemark and the second to
            // fullAddress, matching writeToParcel.
            return AddressResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AddressResponse?> {
            return arrayOfNulls(size)
        }
    }
}
