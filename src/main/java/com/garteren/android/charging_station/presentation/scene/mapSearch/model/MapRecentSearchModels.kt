/*
 * Wraps a nullable list of recent search entries so it can cross a Parcel as one value.
 * writeToParcel delegates each entry to MapRecentSearchModel's own writeToParcel, and
 * RecentSearchModelsCreator reads the same layout back with MapRecentSearchModel.CREATOR.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch.model

import android.os.Parcel
import android.os.Parcelable

data class MapRecentSearchModels(var recentList : MutableList<MapRecentSearchModel>?) : Parcelable{
companion object{
    @JvmField
    val CREATOR: Parcelable.Creator<MapRecentSearchModels> = RecentSearchModelsCreator()
}

override fun describeContents(): Int = 0

// A null list is written as 0; otherwise 1, the size and then each item.
override fun writeToParcel(dest: Parcel, flags: Int) {
    // Copies the var into a local so the null check and the loop work on one list that can be
    // smart cast.
    val list = recentList
    if (list == null) {
        dest.writeInt(0)
    } else {
        dest.writeInt(1)
        dest.writeInt(list.size)
        for (model in list) {
            model.writeToParcel(dest, flags)
        }
    }
}

class RecentSearchModelsCreator : Parcelable.Creator<MapRecentSearchModels> {
    override fun createFromParcel(source: Parcel): MapRecentSearchModels {
        // Flag 0 restores null rather than an empty list, so null and an empty list (flag 1, size
        // 0) stay distinct after the round trip.
        val list: ArrayList<MapRecentSearchModel>? = if (source.readInt() == 0) {
            null
        } else {
            val count = source.readInt()
            val items = ArrayList<MapRecentSearchModel>(count)
            repeat(count) {
                items.add(MapRecentSearchModel.CREATOR.createFromParcel(source))
            }
            items
        }
        return MapRecentSearchModels(list)
    }

    override fun newArray(size: Int): Array<MapRecentSearchModels?> = arrayOfNulls(size)
}

}
