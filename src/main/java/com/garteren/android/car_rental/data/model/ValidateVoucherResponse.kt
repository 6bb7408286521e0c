/*
 * Wraps the isValid flag from the JSON key of the same name and parcels it as a single int.
 */
package com.garteren.android.car_rental.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * isValid defaults to false when the object is built without arguments.
 */
data class ValidateVoucherResponse(
        @SerializedName("isValid")
        val isValid: Boolean = false

) : Parcelable {
        /**
         * Any nonzero int reads as true. writeToParcel writes only 1 or 0, so a round trip keeps
         * the value.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt() != 0)

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(if (isValid) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ValidateVoucherResponse> {
                override fun createFromParcel(parcel: Parcel): ValidateVoucherResponse {
                        return ValidateVoucherResponse(parcel)
                }

                override fun newArray(size: Int): Array<ValidateVoucherResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
