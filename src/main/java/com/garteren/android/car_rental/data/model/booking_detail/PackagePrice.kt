/*
 * Models a rental price package with a price, a full price, a duration in days, a label and a
 * disabled switch, read from JSON and sent through Parcels. Every field is written in declaration
 * order and read back by position. The Boolean is stored as an Int. Changing the order in one
 * method without the other shifts every later value.
 */
package com.garteren.android.car_rental.data.model.booking_detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackagePrice(
    @field:SerializedName("price")
    val price: Double = 0.0,

    @field:SerializedName("durationDay")
    val durationDay: Int = 3,

    @field:SerializedName("description")
    val description: String? = "",

    @field:SerializedName("disabled")
    val disabled: Boolean = false,

    @field:SerializedName("id")
    val id: String? = "",

    @field:SerializedName("fullPrice")
    val fullPrice: Double = 0.0,

    @field:SerializedName("durationLabel")
    val durationLabel: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        parcel.writeInt(durationDay)
        // description may be null; writeString stores the null and readString returns it as null.
        parcel.writeString(description)
        // disabled is encoded as 1 or 0 and decoded by testing for non-zero, so true writes 1 and
        // reads back as true.
        parcel.writeInt(if(disabled) 1 else 0)
        parcel.writeString(id)
        parcel.writeDouble(fullPrice)
        parcel.writeString(durationLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagePrice> = Creator()
    }

    class Creator : Parcelable.Creator<PackagePrice> {
        override fun createFromParcel(parcel: Parcel): PackagePrice {
            // Arguments follow the write order: price, durationDay, description, disabled, id,
            // fullPrice, durationLabel.
            return PackagePrice(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt()!= 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackagePrice?> {
            return arrayOfNulls(size)
        }
    }
}
