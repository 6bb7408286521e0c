/*
 * Holds one payment record of an order, with fields named for Gson JSON parsing, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order and with matching kinds (strings, one double and
 * serialized date-times). If they drift apart, values land in the wrong fields or a cast fails.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

/**
 * Every string field defaults to an empty string rather than null. createdDate defaults to the
 * current time when the constructor gets no value for it, so only the other date-times can be
 * null.
 */
data class OrderPaymentDetail(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("orderPaymentId")
    val orderPaymentId: String = "",
    @SerializedName("amount")
    val amount: Double = 0.0,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("dueDate")
    val dueDate: ZonedDateTime? = null,
    @SerializedName("paymentDateTime")
    val paymentDateTime: ZonedDateTime? = null,
    @SerializedName("referencePaymentId")
    val referencePaymentId: String = "",
    @SerializedName("externalReferenceId")
    val externalReferenceId: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("statusMessage")
    val statusMessage: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("sourceOfFundId")
    val sourceOfFundId: String = "",
    @SerializedName("createdDate")
    val createdDate: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("updatedDate")
    val updatedDate: ZonedDateTime? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OrderPaymentDetail> {
        override fun createFromParcel(parcel: Parcel): OrderPaymentDetail {
            // Reads the fifteen values back in writeToParcel's order. orEmpty turns a null string
            // into an empty one. createdDate is cast as non-null because writeToParcel always
            // writes it from a non-null property.
            return OrderPaymentDetail(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readDouble(),
                parcel.readString().orEmpty(),
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readSerializable() as ZonedDateTime?,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readSerializable() as ZonedDateTime,
                parcel.readSerializable() as ZonedDateTime?
            )
        }

        /**
         * Gives the framework an array of the requested size, filled with null.
         */
        override fun newArray(size: Int): Array<OrderPaymentDetail?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderPaymentId)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(paymentDateTime)
        parcel.writeString(referencePaymentId)
        parcel.writeString(externalReferenceId)
        parcel.writeString(status)
        parcel.writeString(statusMessage)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(sourceOfFundId)
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }
}
