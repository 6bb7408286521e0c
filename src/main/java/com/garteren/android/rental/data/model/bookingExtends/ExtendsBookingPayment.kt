/*
 * Holds the payment method chosen for a booking extension. Gson reads and writes it under the key
 * "method", and as a Parcelable it is packed down to just the enum constant's name.
 */
package com.garteren.android.rental.data.model.bookingExtends

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.base.common.enum_.PaymentMethodType
import com.google.gson.annotations.SerializedName
data class ExtendsBookingPayment(
    @SerializedName("method")
    private val method: PaymentMethodType = PaymentMethodType.NOT_SELECTED
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, i: Int) {
        // Only the constant's name is stored, so renaming a PaymentMethodType constant changes
        // what createFromParcel can resolve.
        dest.writeString(method.name)
    }

    companion object CREATOR : Parcelable.Creator<ExtendsBookingPayment> {
        /**
         * valueOf throws if the name matches no constant, and !! throws if the parcel held null.
         */
        override fun createFromParcel(source: Parcel) =
            ExtendsBookingPayment(PaymentMethodType.valueOf(source.readString()!!))

        override fun newArray(size: Int): Array<ExtendsBookingPayment?> = arrayOfNulls(size)
    }

}
