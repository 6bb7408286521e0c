/*
 * Holds the isForeigner flag decoded from JSON and lets it cross Android components through a
 * Parcel, where the Boolean is stored as a single Int.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ForeignerResponse(
        @SerializedName("isForeigner")
        val isForeigner: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isForeigner) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ForeignerResponse> {
        override fun createFromParcel(parcel: Parcel): ForeignerResponse {
            // Any nonzero Int reads back as true, which matches the 1 that writeToParcel stores
            // for true.
            return ForeignerResponse(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ForeignerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
