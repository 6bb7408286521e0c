/*
 * Groups the product ids chosen for a booking and parcels them as four strings; only the pick-up
 * and return service ids can be read from outside the class.
 */
package com.garteren.android.rental.data.model.booking

import android.os.Parcel
import android.os.Parcelable

data class ProductItemRequest(
    private val vehicleModelProductId: String = "",
    val returnServiceProductId: String = "",
    val pickUpServiceProductId: String = "",
    private val insuranceProductId: String = ""
) : Parcelable {
    /**
     * The four reads follow the write order in writeToParcel, so swapping two fields on one side
     * would silently swap the ids after a round trip. A missing string comes back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vehicleModelProductId)
        parcel.writeString(returnServiceProductId)
        parcel.writeString(pickUpServiceProductId)
        parcel.writeString(insuranceProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductItemRequest> {
        override fun createFromParcel(parcel: Parcel): ProductItemRequest {
            return ProductItemRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProductItemRequest?> {
            return arrayOfNulls(size)
        }
    }

}
