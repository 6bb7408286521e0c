/*
 * Carries three strings (service area, pick-up date-time and return date-time) through a Parcel so
 * the filter can be passed in a Bundle. writeToParcel writes the fields in declaration order and
 * the nested creator reads them back in that same order, so both sides must change together.
 */
package com.garteren.android.rental.presentation.scene.main.model

import android.os.Parcel
import android.os.Parcelable

data class VehicleFilterCondition(
    val serviceArea: String = "",
    val pickUpDateTime: String = "",
    val returnDateTime: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VehicleFilterCondition> = VehicleFilterConditionCreator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serviceArea)
        parcel.writeString(pickUpDateTime)
        parcel.writeString(returnDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    class VehicleFilterConditionCreator : Parcelable.Creator<VehicleFilterCondition> {
        override fun createFromParcel(parcel: Parcel): VehicleFilterCondition {
            // Reads the values in the order writeToParcel wrote them. The !! means a null string
            // in the parcel throws here instead of becoming one of the empty-string defaults.
            return VehicleFilterCondition(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<VehicleFilterCondition?> {
            return arrayOfNulls(size)
        }
    }

}
