/*
 * Groups a luxury and a comingSoon button set, each defaulting to an empty item, and parcels them
 * by delegating to CommonRentVehicleDetailButtonItem, writing luxury and then comingSoon with
 * nothing between them.
 */
package com.garteren.android.base.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonRentVehicleDetailButtonModel(
    @SerializedName("luxury")
    val luxury: CommonRentVehicleDetailButtonItem = CommonRentVehicleDetailButtonItem(),

    @SerializedName("comingSoon")
    val comingSoon: CommonRentVehicleDetailButtonItem = CommonRentVehicleDetailButtonItem()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        luxury.writeToParcel(parcel, flags)
        comingSoon.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<CommonRentVehicleDetailButtonModel> {
        override fun createFromParcel(parcel: Parcel): CommonRentVehicleDetailButtonModel {
            // Kotlin evaluates named arguments in the order written at the call site, so luxury is
            // read before comingSoon, matching writeToParcel; swapping these two lines would swap
            // the groups.
            return CommonRentVehicleDetailButtonModel(
                luxury = CommonRentVehicleDetailButtonItem.CREATOR.createFromParcel(parcel),
                comingSoon = CommonRentVehicleDetailButtonItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommonRentVehicleDetailButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonRentVehicleDetailButtonModel> = Creator()
    }
}
