/*
 * Describes a pick-up address with Thai and English text, optional coordinates and an active flag
 * decoded from JSON, and lets it pass through a Parcel. Each nullable Double is written as a
 * presence Int, followed by the Double only when it is present. createFromParcel reads the values
 * in the same order writeToParcel writes them, and it relies on the left-to-right evaluation of
 * constructor arguments. A null string read from the parcel becomes an empty string.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickUpAddressesResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("addressTh")
        val addressTh: String,
        @SerializedName("addressEn")
        val addressEn: String,
        @SerializedName("latitude")
        val latitude: Double?,
        @SerializedName("longitude")
        val longitude: Double?,
        @SerializedName("isActive")
        val isActive: Boolean
) : Parcelable {

    /**
     * The strings come first, then the latitude and longitude pairs, then the active flag, and
     * that is the exact sequence createFromParcel reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(addressTh)
        parcel.writeString(addressEn)
        // presence flag, then the value if there is one
        if (latitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        // Longitude uses the same flag-then-value layout as latitude, so a point with a latitude
        // but no longitude is written as 1, the latitude value, then 0.
        if (longitude == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpAddressesResponse> {
        override fun createFromParcel(parcel: Parcel): PickUpAddressesResponse {
            // The arguments are evaluated in order, so each read here matches the corresponding
            // write.
            return PickUpAddressesResponse(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readInt().run {
                        // A zero flag means null was written and no Double follows, so nothing
                        // more is read for this coordinate.
                        if (this == 0) null
                        else parcel.readDouble()
                    },
                    parcel.readInt().run {
                        // The same rule applies to longitude, read after latitude's flag and any
                        // value that follows it.
                        if (this == 0) null
                        else parcel.readDouble()
                    },
                    parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls of the requested size for the platform to fill.
         */
        override fun newArray(size: Int): Array<PickUpAddressesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
