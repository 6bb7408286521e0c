/*
 * Carries the vehicle model and insurance product ids selected for a booking extension. It is used
 * by both the pre-calculate and confirm requests, and it parcels the two ids as consecutive
 * strings.
 */
package com.garteren.android.rental.data.model.bookings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class ExtendsProductItem(
    @SerializedName("vehicleModelProductId")
    private var vehicleModelProductId: String = "",
    @SerializedName("insuranceProductId")
    private var insuranceProductId: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The vehicle id comes before the insurance id; the CREATOR reads them in this order,
            // so the two sides must change together.
            writeString(vehicleModelProductId)
            writeString(insuranceProductId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExtendsProductItem> {
        /**
         * readString()!! expects a non-null string for each id; both are always written from
         * non-null properties.
         */
        override fun createFromParcel(source: Parcel): ExtendsProductItem = source.run {
            ExtendsProductItem(
                vehicleModelProductId = readString()!!,
                insuranceProductId = readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExtendsProductItem?> = arrayOfNulls(size)
    }
}
