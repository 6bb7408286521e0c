/*
 * Query for available cars: start date and duration must be given, while paging defaults to page 1
 * with 10 items and the text and brand filters default to empty. resellerServiceAreaId is a var,
 * so it can be set after the request is built. writeToParcel and CREATOR handle the eight values
 * in the same fixed order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

data class CarAvailabilityRequest(
    val page: Int = 1,
    val size: Int = 10,
    val voucherCode: String = "",
    val startDate: String,
    val duration: Int,
    val modelName: String = "",
    val brandName: List<String> = emptyList(),
    var resellerServiceAreaId: String = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(size)
        parcel.writeString(voucherCode)
        parcel.writeString(startDate)
        parcel.writeInt(duration)
        parcel.writeString(modelName)
        // The brand list is written as a length plus strings; createStringArrayList turns it back
        // into an ArrayList, so an empty list comes back empty.
        parcel.writeStringList(brandName)
        parcel.writeString(resellerServiceAreaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarAvailabilityRequest> {
        override fun createFromParcel(parcel: Parcel): CarAvailabilityRequest {
            // Each read must line up with the write sequence above; swapping two reads of the same
            // type, such as page and size, would silently exchange their values.
            return CarAvailabilityRequest(
                page = parcel.readInt(),
                size = parcel.readInt(),
                voucherCode = parcel.readString()!!,
                startDate = parcel.readString()!!,
                duration = parcel.readInt(),
                modelName = parcel.readString()!!,
                brandName = parcel.createStringArrayList()!!,
                resellerServiceAreaId = parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<CarAvailabilityRequest?> {
            return arrayOfNulls(size)
        }
    }
}
