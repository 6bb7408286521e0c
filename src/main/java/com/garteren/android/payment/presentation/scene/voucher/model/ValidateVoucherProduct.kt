/*
 * Carries one product's SKU and price for a voucher check, mapped to JSON by Gson and parcelable
 * for Android. ValidateVoucherV2Request writes it inline inside its own parcel, so both methods
 * must keep the same order: sku, then price.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateVoucherProduct(
    @SerializedName("sku") val sku: String = "",
    @SerializedName("price") val price: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sku)
        dest.writeDouble(price)
    }

    companion object CREATOR : Parcelable.Creator<ValidateVoucherProduct> {
        override fun createFromParcel(source: Parcel): ValidateVoucherProduct {
            val sku = source.readString()!!
            val price = source.readDouble()
            return ValidateVoucherProduct(sku, price)
        }

        override fun newArray(size: Int): Array<ValidateVoucherProduct?> {
            return arrayOfNulls(size)
        }
    }
}
