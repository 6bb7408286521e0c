/*
 * Wraps one image url taken from JSON and sends it through a Parcel as a single string.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InteriorImageResponse(
        @SerializedName("url")
        val url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InteriorImageResponse> {
        override fun createFromParcel(parcel: Parcel): InteriorImageResponse {
            // A null string from the parcel becomes an empty string, so url stays non-null after
            // the round trip.
            return InteriorImageResponse(parcel.readString()?:"")
        }

        override fun newArray(size: Int): Array<InteriorImageResponse?> {
            return arrayOfNulls(size)
        }
    }
}
