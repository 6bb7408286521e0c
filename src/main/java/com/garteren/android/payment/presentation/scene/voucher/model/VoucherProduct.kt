/*
 * Describes one product a voucher applies to, parsed from JSON by its SerializedName keys and
 * parcelled inside VoucherDetail, whose product list writes and reads each entry inline.
 * writeToParcel and createFromParcel must keep the same order: three strings, then the two dates.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class VoucherProduct (
    @SerializedName("id")
    val id: String = "",

    @SerializedName("productType")
    val productType: String = "",

    @SerializedName("productSku")
    val productSku: String = "",

    @SerializedName("createdDate")
    val createdDate: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName("updatedDate")
    val updatedDate: ZonedDateTime? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoucherProduct> {
        override fun createFromParcel(parcel: Parcel): VoucherProduct {
            return VoucherProduct(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<VoucherProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(productType)
        parcel.writeString(productSku)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
