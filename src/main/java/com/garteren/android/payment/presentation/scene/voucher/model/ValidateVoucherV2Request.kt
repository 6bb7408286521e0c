/*
 * Holds a voucher validation request that covers several products under one code and product type.
 * The products are not written as separate Parcelable objects. createFromParcel reads the count,
 * then rebuilds that many products with ValidateVoucherProduct's CREATOR, which reads the same
 * fields that ValidateVoucherProduct's writeToParcel wrote.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateVoucherV2Request(
    @SerializedName("code") val voucherCode: String = "",
    @SerializedName("productType") val productType: String = "",
    @SerializedName("products") val products: List<ValidateVoucherProduct> = listOf()
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(voucherCode)
        dest.writeString(productType)
        // Products are written as a count followed by each product's own parcel data
        dest.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<ValidateVoucherV2Request>{
        override fun createFromParcel(source: Parcel): ValidateVoucherV2Request {
            val voucherCode = source.readString()!!
            val productType = source.readString()!!
            // The count decides how many product records are read next. An empty list writes 0, so
            // the loop reads nothing. A wrong count would make later reads take the wrong values.
            val size = source.readInt()
            val products = ArrayList<ValidateVoucherProduct>(size)
            repeat(size) {
                products.add(ValidateVoucherProduct.CREATOR.createFromParcel(source))
            }
            return ValidateVoucherV2Request(voucherCode, productType, products)
        }

        override fun newArray(size: Int): Array<ValidateVoucherV2Request?> {
            return arrayOfNulls(size)
        }
    }
}
