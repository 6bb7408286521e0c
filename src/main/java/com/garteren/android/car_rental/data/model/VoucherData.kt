/*
 * Describes a voucher (id, code, discount amount and type, a start/end window, and English and
 * Thai descriptions), read from JSON through Gson keys and parcelled field by field. The Parcel
 * constructor reads strings, a double and two serialized ZonedDateTime values in the order
 * writeToParcel writes them, so any new field must go into both at the same position.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class VoucherData(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("code")
        val code: String = "",
        @SerializedName("discountAmount")
        val discountAmount: Double = 0.0,
        @SerializedName("discountType")
        val discountType: String = "",
        @SerializedName("startAt")
        val startAt: ZonedDateTime = ZonedDateTime.now(),
        @SerializedName("endAt")
        val endAt: ZonedDateTime = ZonedDateTime.now(),
        @SerializedName("descriptionEn")
        val descriptionEn:String = "",
        @SerializedName("descriptionTh")
        val  descriptionTh:String = ""

) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readString()!!,
                parcel.readString()!!
                )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(code)
                dest.writeDouble(discountAmount)
                dest.writeString(discountType)
                dest.writeSerializable(startAt)
                dest.writeSerializable(endAt)
                dest.writeString(descriptionEn)
                dest.writeString(descriptionTh)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<VoucherData> {
                override fun createFromParcel(parcel: Parcel): VoucherData {
                        return VoucherData(parcel)
                }

                override fun newArray(size: Int): Array<VoucherData?> {
                        return arrayOfNulls(size)
                }
        }
}
