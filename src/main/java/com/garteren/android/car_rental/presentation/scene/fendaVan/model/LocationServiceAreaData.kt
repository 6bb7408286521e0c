/*
 * Parcels a list of area models and the selected id: the count first, then each model's fields
 * inline with no class name, then the id. The Parcel constructor reads them back in that same
 * order.
 */
package com.garteren.android.car_rental.presentation.scene.fendaVan.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Service area choices plus the selected area id, parcelled inline inside FendaVanState.
 */
class LocationServiceAreaData(
    var locationServiceAreaModels: List<LocationServiceAreaModel> = listOf(),
    var selectLocationAreaId: String = ""
) : Parcelable {
    /**
     * Models are read through LocationServiceAreaModel.CREATOR to match the inline writes; an
     * empty list writes only 0 and reads back as an empty list.
     */
    constructor(parcel: Parcel) : this(
        // Model count followed by each model's own parcel data
        List(parcel.readInt()) { LocationServiceAreaModel.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(locationServiceAreaModels.size)
        for (locationServiceAreaModel in locationServiceAreaModels) {
            locationServiceAreaModel.writeToParcel(parcel, flags)
        }
        parcel.writeString(selectLocationAreaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Java sees a static CREATOR field, as Android
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<LocationServiceAreaData> {
        override fun createFromParcel(parcel: Parcel): LocationServiceAreaData {
            return LocationServiceAreaData(parcel)
        }

        override fun newArray(size: Int): Array<LocationServiceAreaData?> {
            return arrayOfNulls(size)
        }
    }
}
