/*
 * Request body for an address made of a full address string, a remark and optional coordinates,
 * mapped by Gson to the keys full, remark, latitude and longitude. As a Parcelable it writes the
 * two strings first, then each coordinate as a presence int followed by the double only when one
 * is present. The CREATOR reads back in exactly that order, so any change to one side must be made
 * on the other.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class AddressRequest(
    @SerializedName("full")
    var full: String? = null,

    @SerializedName("remark")
    var remark: String? = null,

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full)
        parcel.writeString(remark)
        // A marker of 1 comes before a present value and a lone 0 stands for null: latitude 13.75
        // writes 1 then 13.75, while a null latitude writes only 0.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AddressRequest> {
        override fun createFromParcel(parcel: Parcel): AddressRequest {
            // The arguments follow the write order, and each coordinate reads its marker before it
            // decides whether to read a double.
            return AddressRequest(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<AddressRequest?> {
            return arrayOfNulls(size)
        }
    }
}
