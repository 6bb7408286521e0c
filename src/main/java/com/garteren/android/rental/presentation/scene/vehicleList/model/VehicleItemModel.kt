/*
 * Holds one vehicle entry's display values as strings, plus an integer index, and makes the entry
 * Parcelable so it can be passed in an Intent or Bundle. writeToParcel writes the eleven fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position in that same order,
 * so the two methods must change together.
 */
package com.garteren.android.rental.presentation.scene.vehicleList.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleItemModel(
    val branchName: String = "",
    val modelName: String = "",
    val price: String = "",
    val range: String = "",
    val seat: String = "",
    val topSpeed: String = "",
    val index : Int = 0,
    val id : String = "",
    val totalPrice : String = "",
    val imageUrlLightsOn: String = "",
    val imageUrlLightsOff: String = "",
): Parcelable {

    /**
     * The write order must match the positional reads in createFromParcel, with index as the only
     * Int, in seventh place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(branchName)
        parcel.writeString(modelName)
        parcel.writeString(price)
        parcel.writeString(range)
        parcel.writeString(seat)
        parcel.writeString(topSpeed)
        parcel.writeInt(index)
        parcel.writeString(id)
        parcel.writeString(totalPrice)
        parcel.writeString(imageUrlLightsOn)
        parcel.writeString(imageUrlLightsOff)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VehicleItemModel> {
        override fun createFromParcel(parcel: Parcel): VehicleItemModel {
            // Every field is a non-null String, so the matching writes never store null and each
            // !! relies on that.
            return VehicleItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Used when unparceling arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<VehicleItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
