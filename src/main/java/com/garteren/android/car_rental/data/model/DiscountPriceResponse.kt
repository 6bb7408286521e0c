/*
 * Holds one discounted package price for a rental duration and parcels it field by field. The
 * write and read sides share a fixed order: id, day count, label, the three amounts, then the
 * discount type string.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscountPriceResponse(
    // id
    @SerializedName("id") private val id: String = "",
    @SerializedName("durationDay") val durationDay: Int = 3,
    // ช่วงระยะเวลา เช่น 3d, 7d, 14d, 32d
    @SerializedName("durationLabel") private val durationLabel: String = "3d",
    // ราคาส่วนลดของ pacakge ของ booking package
    @SerializedName("discountedPrice") val discountedPrice: Double = 0.0,
    // ราคาส่วนลดของ pacakge
    @SerializedName("discountAmount") val discountAmount: Double = 0.0,
    // ราคารวม ที่ต้องจ่าย
    @SerializedName("discountTotal") val discountTotal: Double = 0.0,
    // หน่วยของ amount (percent หรือ thb)
    @SerializedName("discountType") val discountType: String = "", // DiscountType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(durationDay)
        parcel.writeString(durationLabel)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(discountAmount)
        parcel.writeDouble(discountTotal)
        // The discount type stays a raw string rather than a DiscountType constant, so whatever
        // value the response carried, including an empty one, comes back unchanged.
        parcel.writeString(discountType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscountPriceResponse> {
        override fun createFromParcel(parcel: Parcel): DiscountPriceResponse {
            // Each read type must match its write: string, int, string, three doubles, string. A
            // mismatch shifts every later field.
            return DiscountPriceResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DiscountPriceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
