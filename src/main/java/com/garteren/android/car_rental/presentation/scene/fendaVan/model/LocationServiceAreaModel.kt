/*
 * Holds one service area's id and name and parcels them as two strings, id first, which the Parcel
 * constructor reads back in that order.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.model

import android.os.Parcel
import android.os.Parcelable

class LocationServiceAreaModel(
    val resellerServiceAreaId: String = "",
    val resellerServiceAreaName: String = ""

) : Parcelable {
    /**
     * Each !! throws if a null string was written; writeToParcel writes the non-null properties,
     * so its own output always reads back.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resellerServiceAreaId)
        parcel.writeString(resellerServiceAreaName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Java sees a static field;
     * LocationServiceAreaData calls it directly for each model.
     */
    companion object CREATOR : Parcelable.Creator<LocationServiceAreaModel> {
        override fun createFromParcel(parcel: Parcel): LocationServiceAreaModel {
            return LocationServiceAreaModel(parcel)
        }

        override fun newArray(size: Int): Array<LocationServiceAreaModel?> {
            return arrayOfNulls(size)
        }
    }
}
