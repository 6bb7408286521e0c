/*
 * Holds the price, discount and total returned for a voucher check, as doubles that default to
 * zero. ValidatedVoucherData writes this class inline and reads it back with this CREATOR at the
 * start of its own parcel.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateVoucherResponse(
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("discount") val discount: Double = 0.0,
    @SerializedName("total") val total: Double = 0.0
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order here, price, discount, total, must match createFromParcel. All three are
        // doubles, so swapping two lines would not fail; it would quietly exchange their values.
        dest.writeDouble(price)
        dest.writeDouble(discount)
        dest.writeDouble(total)
    }

    companion object CREATOR : Parcelable.Creator<ValidateVoucherResponse> {
        override fun createFromParcel(source: Parcel): ValidateVoucherResponse {
            val price = source.readDouble()
            val discount = source.readDouble()
            val total = source.readDouble()
            return ValidateVoucherResponse(price, discount, total)
        }

        override fun newArray(size: Int): Array<ValidateVoucherResponse?> {
            return arrayOfNulls(size)
        }
    }
}
