/*
 * Describes one image with an id, an optional location type and a URL, parsed by Gson and passed
 * through Parcels. The optional enum is written as a flag, followed by its name only when it is
 * present. createFromParcel reads the flag before deciding whether to read a name.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import app.model.ImageLocation
import com.google.gson.annotations.SerializedName

data class ImagesItem(
    @field:SerializedName("id")
    val id: String = "",

    @field:SerializedName("type")
    val type: ImageLocation? = null,

    @field:SerializedName("url")
    val url: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Writes 1 for a non-null type and 0 otherwise; because the name follows only in the 1
        // case, for null the next string read is url.
        parcel.writeInt(type?.let {
            1
        } ?: 0)
        type?.name?.let {
            parcel.writeString(it)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagesItem> = Creator()
    }

    class Creator : Parcelable.Creator<ImagesItem> {
        override fun createFromParcel(parcel: Parcel): ImagesItem {
            return ImagesItem(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ImageLocation.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImagesItem?> {
            return arrayOfNulls(size)
        }
    }
}
