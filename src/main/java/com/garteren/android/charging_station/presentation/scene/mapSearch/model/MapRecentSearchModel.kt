/*
 * Holds one recent map search entry (id, name, latitude, longitude) and lets Android carry it
 * through a Parcel, with writeToParcel and RecentSearchModelCreator using the same field order.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch.model

import android.os.Parcel
import android.os.Parcelable

data class MapRecentSearchModel(val id : String = "", val name : String = "", val latitude: Double = 0.0, val longitude: Double = 0.0) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MapRecentSearchModel> = RecentSearchModelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =with(dest){
            writeString(id)
            writeString(name)
            writeDouble(latitude)
            writeDouble(longitude)
    }

    class RecentSearchModelCreator: Parcelable.Creator<MapRecentSearchModel> {
        /**
         * Reads in write order, two strings and then two doubles; each !! throws if a string comes
         * back null, which a parcel written by writeToParcel with these non-null fields does not
         * produce.
         */
        override fun createFromParcel(source: Parcel): MapRecentSearchModel = MapRecentSearchModel(
                source.readString()!!,
                source.readString()!!,
                source.readDouble(),
                source.readDouble()
        )
        override fun newArray(size: Int): Array<MapRecentSearchModel?> = arrayOfNulls(size)
    }

}
