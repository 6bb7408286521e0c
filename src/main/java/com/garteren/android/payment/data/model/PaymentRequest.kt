/*
 * Carries the payment type, method and merchant strings of a payment request, named for Gson and
 * passed between Android components as a Parcelable.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentRequest(
    @SerializedName("orderPaymentType")
    val orderPaymentType: String = "",
    @SerializedName("method")
    val method: String = "",
    @SerializedName("merchant")
    val merchant: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentRequest> {
        /**
         * Reads the three strings in the order writeToParcel writes them. Any null becomes an
         * empty string, so the non-null properties stay valid.
         */
        override fun createFromParcel(parcel: Parcel): PaymentRequest {
            return PaymentRequest(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )
        }

        override fun newArray(size: Int): Array<PaymentRequest?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderPaymentType)
        parcel.writeString(method)
        parcel.writeString(merchant)
    }
}
