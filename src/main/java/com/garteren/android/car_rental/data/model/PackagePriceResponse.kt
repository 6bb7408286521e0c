/*
 * Describes one rental package price option decoded from JSON and lets it pass through a Parcel.
 * The optional durationDay is written as a presence flag followed by its value, because a plain
 * Int cannot carry null. createFromParcel reads the fields in the same order writeToParcel writes
 * them, and the Kotlin arguments are evaluated left to right to keep that order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackagePriceResponse(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("price")
        val price: Int = 0,
        @SerializedName("fullPrice")
        val fullPrice: Int = 0,
        @SerializedName("durationDay")
        val durationDay: Int? = null,
        @SerializedName("durationLabel")
        val durationLabel: String? = "",
        @SerializedName("description")
        val description: String? = "",
        @SerializedName("disabled")
        val disabled: Boolean = false
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel depends on that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(price)
        parcel.writeInt(fullPrice)
        // presence flag, then the value if there is one
        if (durationDay == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(durationDay)
        }
        parcel.writeString(durationLabel)
        parcel.writeString(description)
        // The disabled flag is stored as 1 or 0 and read back as nonzero equals true.
        parcel.writeInt(if (disabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackagePriceResponse> {
        override fun createFromParcel(parcel: Parcel): PackagePriceResponse {
            // In the fourth argument, a flag of 0 gives null with no further read, and any other
            // flag triggers one more Int read; for example, writing 1 then 7 reads back 7.
            return PackagePriceResponse(
                    parcel.readString()?:"",
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().run { if (this == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PackagePriceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
