/*
 * Bundles the identifiers needed to extend an existing booking, and parcels them as five strings
 * in declaration order.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable

data class ExtendBookingRequest(
    private val userId: String = "",
    // รหัส ของ booking package ที่ต้องการจอง
    private val packageId: String = "",
    // รหัส ของ agreement
    private val agreementId: String = "",
    // รหัสของ voucher ที่ต้องการใช้ ไม่มีให้กรอง null
    val voucherCode: String? = null,
    // Return Date
    private val returnTime: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(packageId)
        parcel.writeString(agreementId)
        // voucherCode may be null. writeString accepts null and the matching readString returns
        // it, so it is the one read below without !!.
        parcel.writeString(voucherCode)
        parcel.writeString(returnTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtendBookingRequest> {
        override fun createFromParcel(parcel: Parcel): ExtendBookingRequest {
            // Arguments are evaluated left to right, so each readString lines up with the write
            // order above. Reordering either side would silently swap fields.
            return ExtendBookingRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ExtendBookingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
