/*
 * Wraps one VoucherData under the JSON key voucher and parcels it by delegating to VoucherData's
 * own read and write.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoucherResponse(
        @SerializedName("voucher")
        val voucher: VoucherData = VoucherData()


) : Parcelable {
        /**
         * No presence marker is written because voucher is non-null. The nested fields are read
         * inline from the same parcel, matching the direct call in writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                VoucherData.createFromParcel(parcel))


        override fun writeToParcel(dest: Parcel, flags: Int) {
                voucher.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<VoucherResponse> {
                override fun createFromParcel(parcel: Parcel): VoucherResponse {
                        return VoucherResponse(parcel)
                }

                override fun newArray(size: Int): Array<VoucherResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
