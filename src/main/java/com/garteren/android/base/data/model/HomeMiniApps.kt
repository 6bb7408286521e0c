/*
 * Holds the hidden flag and the list of mini-app items, decoded by Gson and copied across Parcels.
 * writeToParcel writes the flag, then the list size, then each item. The Parcel constructor reads
 * them back in that order and passes each item to HomeMiniAppItem.CREATOR.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class HomeMiniApps(
    @SerializedName("isHidden") val isHidden: Boolean = false,
    @SerializedName("data") val data: List<HomeMiniAppItem> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        isHidden = parcel.readInt() != 0,
        data = mutableListOf<HomeMiniAppItem>().apply {
            // Read list size and items
            val listSize = parcel.readInt()
            // The count read just before drives this loop, so a count of zero yields an empty
            // list. The items must follow the count directly, with nothing between.
            for (i in 0 until listSize) {
                add(HomeMiniAppItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isHidden) 1 else 0)
        parcel.writeInt(data.size)
        data.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeMiniApps> {
        override fun createFromParcel(parcel: Parcel): HomeMiniApps = HomeMiniApps(parcel)
        override fun newArray(size: Int): Array<HomeMiniApps?> = arrayOfNulls(size)
    }
}
