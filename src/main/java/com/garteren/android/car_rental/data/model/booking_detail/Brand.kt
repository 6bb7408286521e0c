/*
 * Brand holds a brand's name, image URL and id, read from JSON through its Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the same
 * order of three strings.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("imageUrl")
    private var imageUrl: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    private var id: String = ""
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand {
                // Reads imageUrl, name and id in the order they were written. Each non-null
                // assertion throws if a string comes back null, but writeToParcel never writes
                // null because all three fields are non-null.
                return Brand(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Brand?> {
                return arrayOfNulls(size)
            }
        }
    }
}
