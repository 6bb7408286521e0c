/*
 * Describes one exterior car image and whether its lights are on, and parcels both nullable fields
 * so that null survives the round trip.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExteriorImageResponse(
    @SerializedName("url") val url: String? = "",
    @SerializedName("lightsOn") val lightsOn: Boolean? = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // url is written directly because writeString and readString carry null themselves.
        parcel.writeString(url)
        // Presence flag followed by the value as 0/1
        if (lightsOn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (lightsOn) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ExteriorImageResponse> {
            override fun createFromParcel(parcel: Parcel): ExteriorImageResponse {
                return ExteriorImageResponse(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<ExteriorImageResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
