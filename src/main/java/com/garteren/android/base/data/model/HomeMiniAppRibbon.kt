/*
 * Holds a ribbon's two image URLs, decoded by Gson and copied across Parcels as two strings in a
 * fixed order, imageUrlTh then imageUrlEn, which the Parcel constructor reads back in that order.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class HomeMiniAppRibbon(
    @SerializedName("imageUrlTh") val imageUrlTh: String = "",
    @SerializedName("imageUrlEn") val imageUrlEn: String = "",
) : Parcelable {
    /**
     * A null string in the Parcel comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        imageUrlTh = parcel.readString() ?: "",
        imageUrlEn = parcel.readString() ?: "",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrlTh)
        parcel.writeString(imageUrlEn)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeMiniAppRibbon> {
        override fun createFromParcel(parcel: Parcel): HomeMiniAppRibbon = HomeMiniAppRibbon(parcel)
        override fun newArray(size: Int): Array<HomeMiniAppRibbon?> = arrayOfNulls(size)
    }
}
