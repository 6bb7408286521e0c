/*
 * Moves four descriptive strings, an Int plan and two more strings through a Parcel with
 * hand-written Parcelable code. writeToParcel writes the seven fields in declaration order, and
 * CREATOR reads them back in that order to rebuild the object.
 */
package com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.model

import android.os.Parcel
import android.os.Parcelable

data class ContactUsBottomSheetAnalyticModel(
    val carBrandName:String="",
    val carModelName:String="",
    val carColor:String="",
    val packagePrice:String="",
    val packagePlan:Int,
    var ctbButtonLabel:String="" ,
    val fromPage:String=""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(carBrandName)
        parcel.writeString(carModelName)
        parcel.writeString(carColor)
        parcel.writeString(packagePrice)
        parcel.writeInt(packagePlan)
        parcel.writeString(ctbButtonLabel)
        parcel.writeString(fromPage)
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactUsBottomSheetAnalyticModel> {
        override fun createFromParcel(parcel: Parcel): ContactUsBottomSheetAnalyticModel {
            // Reads must mirror writeToParcel exactly: four strings, one int, then two strings.
            // The positional arguments map them back to the fields. If a string slot reads back
            // null, the !! throws a NullPointerException.
            return ContactUsBottomSheetAnalyticModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactUsBottomSheetAnalyticModel?> {
            return arrayOfNulls(size)
        }
    }
}
