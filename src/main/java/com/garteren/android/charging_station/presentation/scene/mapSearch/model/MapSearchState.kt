/*
 * Holds the map search screen state and turns it into a Parcel and back. writeToParcel writes the
 * two lists as a count plus each item's own output, then the strings and the not-found model;
 * SearchStateCreator reads that sequence with each item type's CREATOR. Both sides must change
 * together, since a Parcel has no field names and one mismatch shifts every later read.
 */
package com.garteren.android.charging_station.presentation.scene.mapSearch.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.charging_station.data.model.GooglePrediction

data class MapSearchState(var resultList : List<GooglePrediction> = emptyList(),
                          var recentSearchList: List<MapRecentSearchModel> = emptyList(),
                          var emptyModel: String = "",
                          var notFoundModel: MapSearchNotFoundModel = MapSearchNotFoundModel(),
                          var searchText: String = "",
                          var recentHeader: String = ""):Parcelable{

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<MapSearchState> =SearchStateCreator()
    }

    override fun describeContents(): Int = 0

    // Each list is written as its size followed by its items.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest)
        {
            // The count comes first because the reader needs it to know how many predictions to
            // read before the recent list starts.
            writeInt(resultList.size)
            for (prediction in resultList) {
                prediction.writeToParcel(this, flags)
            }
            writeInt(recentSearchList.size)
            for (recentSearch in recentSearchList) {
                recentSearch.writeToParcel(this, flags)
            }
            writeString(emptyModel)
            // Written inline with no length prefix, so its two strings sit between emptyModel and
            // searchText.
            notFoundModel.writeToParcel(this,flags)
            writeString(searchText)
            writeString(recentHeader)
        }
    }
    class SearchStateCreator : Parcelable.Creator<MapSearchState> {
        override fun createFromParcel(source: Parcel): MapSearchState {
            val resultCount = source.readInt()
            // Example: a parcel starting with 2 gives capacity 2 and two GooglePrediction reads,
            // after which the next int is the recent-search count.
            val results = ArrayList<GooglePrediction>(resultCount)
            repeat(resultCount) {
                results.add(GooglePrediction.CREATOR.createFromParcel(source))
            }
            val recentCount = source.readInt()
            val recentSearches = ArrayList<MapRecentSearchModel>(recentCount)
            repeat(recentCount) {
                recentSearches.add(MapRecentSearchModel.CREATOR.createFromParcel(source))
            }
            val emptyModel = source.readString()!!
            val notFoundModel = MapSearchNotFoundModel.CREATOR.createFromParcel(source)
            val searchText = source.readString()!!
            val recentHeader = source.readString()!!
            return MapSearchState(results, recentSearches, emptyModel, notFoundModel, searchText, recentHeader)
        }
        override fun newArray(size: Int): Array<MapSearchState?> = arrayOfNulls(size)
    }
    }
