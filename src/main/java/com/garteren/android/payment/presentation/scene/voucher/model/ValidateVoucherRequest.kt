/*
 * Holds a single-product voucher validation request: the code, sent under the JSON key "code",
 * plus the product type, SKU and price. writeToParcel and createFromParcel use the same order,
 * three strings then the price double, and a mismatch would shift every value read after it.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateVoucherRequest(
    @SerializedName("code") val voucherCode: String = "",
    @SerializedName("productType") val productType: String = "",
    @SerializedName("productSku") val productSku: String = "",
    @SerializedName("price") val price: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherCode)
        dest.writeString(productType)
        dest.writeString(productSku)
        dest.writeDouble(price)
    }

    companion object CREATOR : Parcelable.Creator<ValidateVoucherRequest> {
        override fun createFromParcel(source: Parcel): ValidateVoucherRequest {
            // Non-null is asserted because writeToParcel only writes non-null properties; a null
            // string in the parcel would throw a NullPointerException here.
            val voucherCode = source.readString()!!
            val productType = source.readString()!!
            val productSku = source.readString()!!
            val price = source.readDouble()
            return ValidateVoucherRequest(voucherCode, productType, productSku, price)
        }

        override fun newArray(size: Int): Array<ValidateVoucherRequest?> {
            return arrayOfNulls(size)
        }
    }
}
