/*
 * Models one amenity at a charging station, read from JSON through Gson and passed between Android
 * components as a Parcelable. Its parcel form holds only the three strings, and the icon id is
 * worked out lazily from plugShareId. Writing and reading must keep the same field order.
 */
package com.garteren.android.charging_station.data.model

import android.os.Parcel
import android.os.Parcelable
import amenity.AmenityType
import com.pttplc.EVme.R
import com.google.gson.annotations.SerializedName

data class Amenity(

    @SerializedName("id")
    private val id: String = "",

    @SerializedName("description")
    private val description: String = "",

    @SerializedName("plugShareId")
    val plugShareId: String = ""

) : Parcelable {

    // Icon resource for the amenity type, 0 when the type is not known
    val mappingIdAmenity: Int by lazy {
        // Branches are tried in order and the first matching type wins; the result is cached after
        // first use and is not parcelled.
        when {
            this.plugShareId == AmenityType.LODGING.type -> R.id.charging__lodging_icon
            this.plugShareId == AmenityType.DINNING.type -> R.id.charging__dining_icon
            this.plugShareId == AmenityType.RESTROOM.type -> R.id.charging__restroom_icon
            this.plugShareId == AmenityType.EV_PARKING.type -> R.id.charging__ev_parking_icon
            this.plugShareId == AmenityType.VALET_PARKING.type -> R.id.charging__valet_parking_icon
            this.plugShareId == AmenityType.PARK.type -> R.id.charging__park_icon
            this.plugShareId == AmenityType.WIFI.type -> R.id.charging__wifi_icon
            this.plugShareId == AmenityType.SHOPPING.type -> R.id.charging__shopping_icon
            this.plugShareId == AmenityType.GROCERY.type -> R.id.charging__grocery_icon
            else -> 0
        }
    }

    /**
     * The order id, description, plugShareId must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(plugShareId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Amenity> {
        override fun createFromParcel(parcel: Parcel): Amenity {
            // A null string in the parcel becomes an empty value, so the fields are never null.
            return Amenity(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: ""
            )
        }

        override fun newArray(size: Int): Array<Amenity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Amenity> = Creator()
    }

}
