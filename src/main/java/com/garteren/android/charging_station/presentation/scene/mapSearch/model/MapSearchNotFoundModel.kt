/*
 * Holds the title and content text for a search with no results, and writes both strings to a
 * Parcel in a fixed order that SearchNotFoundModelCreator reads back.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch.model

import android.os.Parcel
import android.os.Parcelable

data class MapSearchNotFoundModel(val title : String = "", val content : String = "") : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MapSearchNotFoundModel> = SearchNotFoundModelCreator()
    }

    override fun describeContents(): Int{
        return 0
    }


    override fun writeToParcel(dest: Parcel, nonNullFlags: Int)= with(dest) {
            writeString(title)
            writeString(content)
            // Ends the with block on Unit so the expression body matches writeToParcel's Unit
            // return type.
            Unit
        }

    class SearchNotFoundModelCreator : Parcelable.Creator<MapSearchNotFoundModel> {
        override fun createFromParcel(source: Parcel): MapSearchNotFoundModel {
            // Reads title then content, matching the write order; each !! throws if a string reads
            // back null.
            return MapSearchNotFoundModel(
                    source.readString()!!,
                    source.readString()!!
            )
        }
        override fun newArray(size: Int): Array<MapSearchNotFoundModel?> {
            return arrayOfNulls(size)
        }
    }

}
