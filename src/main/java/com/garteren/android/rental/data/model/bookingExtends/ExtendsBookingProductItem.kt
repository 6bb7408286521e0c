/*
 * Pairs a vehicle model product id with an insurance product id for a booking extension. Gson maps
 * the two strings by their annotated keys, and the parcel stores them as two strings in
 * declaration order.
 */
package com.garteren.android.rental.data.model.bookingExtends

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class ExtendsBookingProductItem(
    @SerializedName("vehicleModelProductId")
    private val vehicleModelProductId: String = "",
    @SerializedName("insuranceProductId")
    private val insuranceProductId: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Vehicle id is written first, then insurance id; createFromParcel reads them in that
        // order, so swapping either side swaps the values.
        dest.writeString(vehicleModelProductId)
        dest.writeString(insuranceProductId)
    }

    /**
     * Both reads use !!, which holds because the non-null properties always write a string.
     */
    companion object CREATOR : Parcelable.Creator<ExtendsBookingProductItem> {
        override fun createFromParcel(source: Parcel) = ExtendsBookingProductItem(
            vehicleModelProductId = source.readString()!!,
            insuranceProductId = source.readString()!!
        )

        override fun newArray(size: Int): Array<ExtendsBookingProductItem?> = arrayOfNulls(size)
    }

}
