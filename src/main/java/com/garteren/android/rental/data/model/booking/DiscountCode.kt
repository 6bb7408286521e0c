/*
 * Wraps one discount code string as a Parcelable; the code is written and read as a single string,
 * and a null read becomes an empty code.
 */
package com.garteren.android.rental.data.model.booking

import android.os.Parcel
import android.os.Parcelable

data class DiscountCode(
    private val code: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * VehicleBookingRequest uses this creator to rebuild each code in its list directly from the
     * shared parcel.
     */
    companion object CREATOR : Parcelable.Creator<DiscountCode> {
        override fun createFromParcel(parcel: Parcel): DiscountCode {
            return DiscountCode(parcel)
        }

        override fun newArray(size: Int): Array<DiscountCode?> {
            return arrayOfNulls(size)
        }
    }
}
