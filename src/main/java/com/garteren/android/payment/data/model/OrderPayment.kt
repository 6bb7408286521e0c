package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import serialization.JsonName

/**
 * Order payment record; all fields are required in Kotlin, but strings read back from a parcel
 * fall back to an empty string on null.
 */
data class OrderPayment(
    @JsonName("id")
    val id: String,
    @JsonName("orderId")
    val orderId: String,
    @JsonName("customerId")
    private val customerId: String,
    @JsonName("startPaymentDate")
    private val startPaymentDate: ZonedDateTime?,
    @JsonName("specificTime")
    private val specificTime: String,
    @JsonName("amount")
    val amount: Double,
    @JsonName("status")
    private val status: String,
    @JsonName("orderPaymentType")
    private val orderPaymentType: String,
    @JsonName("merchant")
    private val merchant: String,
    @JsonName("createdBy")
    private val createdBy: String,
    @JsonName("payments")
    val payments: List<OrderPaymentDetail>,
    @JsonName("createdDate")
    private val createdDate: ZonedDateTime,
    @JsonName("updatedDate")
    private val updatedDate: ZonedDateTime?
) : Parcelable {
    /**
     * Field order here must match writeToParcel exactly; thirteen values read in sequence with one
     * counted list of OrderPaymentDetail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readSerializable() as ZonedDateTime?,
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        List(parcel.readInt()) { OrderPaymentDetail.CREATOR.createFromParcel(parcel) },
        parcel.readSerializable() as ZonedDateTime,
        parcel.readSerializable() as ZonedDateTime?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(customerId)
        // Dates go through Java serialization rather than a string form; startPaymentDate and
        // updatedDate may be null.
        parcel.writeSerializable(startPaymentDate)
        parcel.writeString(specificTime)
        parcel.writeDouble(amount)
        parcel.writeString(status)
        parcel.writeString(orderPaymentType)
        parcel.writeString(merchant)
        parcel.writeString(createdBy)
        // The list is written as its size followed by each item, without per-item markers
        parcel.writeInt(payments.size)
        for (item in payments) {
            item.writeToParcel(parcel, flags)
        }
        // createdDate and updatedDate are written after the payments list, so the reader must
        // consume all list items first.
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPayment> {
        override fun createFromParcel(parcel: Parcel): OrderPayment {
            return OrderPayment(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayment?> {
            return arrayOfNulls(size)
        }
    }
}
