package com.garteren.android.car_rental.data.model.car_brand

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One car brand of the brand filter (GET /v1/car-brands). The "all brands" entry that the filter
 * adds in front has no id.
 */
data class BrandFilterDataItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("logo") val logo: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BrandFilterDataItem> {
        override fun createFromParcel(parcel: Parcel): BrandFilterDataItem =
            BrandFilterDataItem(parcel.readString(), parcel.readString().orEmpty(), parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<BrandFilterDataItem?> = arrayOfNulls(size)
    }
}
