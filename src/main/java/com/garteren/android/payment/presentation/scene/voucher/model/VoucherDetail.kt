/*
 * Holds one voucher's details, filled from JSON through the SerializedName keys and passed between
 * Android components as a Parcelable. A parcel carries no field names, so writeToParcel and
 * createFromParcel must keep the same field order: three strings, two doubles, an int, the
 * campaign written inline, the product count followed by each product, then the two dates. Every
 * constructor parameter has a default, so an empty instance can be built.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

data class VoucherDetail(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("code")
    val code: String = "",

    @SerializedName("discountUnit")
    val discountUnit: String = "",

    @SerializedName("discountAmount")
    val discountAmount: Double = 0.0,

    @SerializedName("maxDiscount")
    val maxDiscount: Double = 0.0,

    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("campaign")
    val campaign: Campaign = Campaign(),

    @SerializedName("voucherProducts")
    val voucherProducts: List<VoucherProduct> = listOf(),

    @SerializedName("createdDate")
    val createdDate: ZonedDateTime = ZonedDateTime.now(),

    @SerializedName("updatedDate")
    val updatedDate: ZonedDateTime? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoucherDetail> {
        override fun createFromParcel(parcel: Parcel): VoucherDetail {
            return VoucherDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                Campaign.CREATOR.createFromParcel(parcel),
                MutableList(parcel.readInt()) {
                    VoucherProduct.CREATOR.createFromParcel(parcel)
                },
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        override fun newArray(size: Int): Array<VoucherDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(discountUnit)
        parcel.writeDouble(discountAmount)
        parcel.writeDouble(maxDiscount)
        parcel.writeInt(quantity)
        campaign.writeToParcel(parcel, flags)
        parcel.writeInt(voucherProducts.size)
        voucherProducts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
