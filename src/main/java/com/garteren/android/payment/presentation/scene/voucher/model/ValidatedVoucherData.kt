/*
 * Bundles the outcome of a voucher check: the validation response, the order calculation body, the
 * entered code and the campaign name. It carries no Gson keys and is only parcelled. Both nested
 * objects are written inline by their own writeToParcel. They are read back with their CREATOR
 * objects in the same order, before the two strings.
 */
package com.garteren.android.payment.presentation.scene.voucher.model

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody

data class ValidatedVoucherData(
    val validateVoucherResponse: ValidateVoucherResponse = ValidateVoucherResponse(),
    val orderCalculationV2ResponseBody: OrderCalculationV2ResponseBody = OrderCalculationV2ResponseBody(),
    val voucherCode: String = "",
    val campaignName: String = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        validateVoucherResponse.writeToParcel(dest, flags)
        orderCalculationV2ResponseBody.writeToParcel(dest, flags)
        dest.writeString(voucherCode)
        dest.writeString(campaignName)
    }

    companion object CREATOR : Parcelable.Creator<ValidatedVoucherData> {
        override fun createFromParcel(source: Parcel): ValidatedVoucherData {
            // Reading relies on each nested CREATOR taking exactly what its writeToParcel wrote,
            // so that the next read starts at the right value. A change to either nested class's
            // parcel layout would shift the order body and both strings read after it.
            val validateVoucherResponse = ValidateVoucherResponse.CREATOR.createFromParcel(source)
            val orderCalculationV2ResponseBody =
                OrderCalculationV2ResponseBody.CREATOR.createFromParcel(source)
            val voucherCode = source.readString()!!
            val campaignName = source.readString()!!
            return ValidatedVoucherData(
                validateVoucherResponse,
                orderCalculationV2ResponseBody,
                voucherCode,
                campaignName
            )
        }

        override fun newArray(size: Int): Array<ValidatedVoucherData?> {
            return arrayOfNulls(size)
        }
    }

}
