/*
 * Holds the payment settings returned for an order, named for Gson and passed between Android
 * components as a Parcelable. The read and write sides must keep the same field order.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("orderPaymentType")
    val orderPaymentType: String = "",
    @SerializedName("startDate")
    val startDate: String? = null,
    @SerializedName("method")
    val method: String = "",
    @SerializedName("merchant")
    val merchant: String = "",
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String? = null,
    @SerializedName("valid")
    val valid: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResponse {
            // startDate and sourceOfFundId are read without orEmpty, so a written null stays null,
            // while the other strings become empty. valid is restored from an int, where any
            // nonzero value means true.
            return PaymentResponse(
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PaymentResponse?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderPaymentType)
        parcel.writeString(startDate)
        parcel.writeString(method)
        parcel.writeString(merchant)
        parcel.writeString(sourceOfFundId)
        // valid is stored as 1 for true and 0 for false, which createFromParcel reads back with
        // readInt.
        parcel.writeInt(if (valid) 1 else 0)
    }
}
