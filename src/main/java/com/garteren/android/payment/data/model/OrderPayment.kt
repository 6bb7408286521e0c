/*
 * Describes a payment record for an order, including its amount, status, timestamps and a list of
 * payment detail entries. Gson maps it from JSON, and it is Parcelable. The Parcel constructor
 * must read the thirteen fields in exactly the order writeToParcel writes them, because a Parcel
 * carries no field names and a mismatch shifts every later read. CREATOR hands Android's Parcel
 * reads to that constructor.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName

data class OrderPayment(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("customerId")
    private val customerId: String,
    @SerializedName("startPaymentDate")
    private val startPaymentDate: ZonedDateTime?,
    @SerializedName("specificTime")
    private val specificTime: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("status")
    private val status: String,
    @SerializedName("orderPaymentType")
    private val orderPaymentType: String,
    @SerializedName("merchant")
    private val merchant: String,
    @SerializedName("createdBy")
    private val createdBy: String,
    @SerializedName("payments")
    val payments: List<OrderPaymentDetail>,
    @SerializedName("createdDate")
    private val createdDate: ZonedDateTime,
    @SerializedName("updatedDate")
    private val updatedDate: ZonedDateTime?
) : Parcelable {
    /**
     * String fields that come back null from the parcel are replaced by an empty string to fit the
     * non-null types; the three dates are restored through readSerializable, and createdDate is
     * cast as non-null, matching its non-null type on write.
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
        // Dates are written as serialized objects, so a null startPaymentDate or updatedDate is
        // stored and restored as null.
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
        parcel.writeSerializable(createdDate)
        parcel.writeSerializable(updatedDate)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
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
