/*
 * Holds one place-autocomplete suggestion, made of its display text and its place id. It is
 * parcelled as exactly two strings, description first and then place id. GooglePredictions writes
 * and reads these two strings inline rather than through writeParcelable.
 */
package com.garteren.android.charging_station.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GooglePrediction(
    @SerializedName("description") val description: String,
    @SerializedName("place_id") val placeId: String
) : Parcelable {

    /**
     * The read order must match writeToParcel. A null string in the parcel fails on !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(placeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePrediction> {
        override fun createFromParcel(parcel: Parcel): GooglePrediction {
            return GooglePrediction(parcel)
        }

        override fun newArray(size: Int): Array<GooglePrediction?> {
            return arrayOfNulls(size)
        }
    }
}
