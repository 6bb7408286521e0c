/*
 * Carries a single voucher code, which Gson maps to the JSON key voucherCode and which is
 * parcelled as one string.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ValidateVoucherRequest(
        @SerializedName("voucherCode")
        val voucherCode: String
) : Parcelable {
        /**
         * The non-null assertion throws if the parcel holds a null string. writeToParcel always
         * writes the non-null voucherCode, so a round trip reads it back.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(voucherCode)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ValidateVoucherRequest> {
                override fun createFromParcel(parcel: Parcel): ValidateVoucherRequest {
                        return ValidateVoucherRequest(parcel)
                }

                override fun newArray(size: Int): Array<ValidateVoucherRequest?> {
                        return arrayOfNulls(size)
                }
        }
}
