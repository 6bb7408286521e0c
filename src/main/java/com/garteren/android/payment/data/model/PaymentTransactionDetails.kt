/*
 * Holds one payment transaction as read from JSON by Gson, with the enum fields decoded through
 * their adapters, and flattens it into an Android Parcel so it can travel between components.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because a Parcel stores bare values with no field names. Nullable enums and the optional summary
 * are written after an int flag (0 for absent, 1 for present). Enums travel by name and are
 * rebuilt with valueOf, dates are Serializable, and detail and summary write and read their own
 * fields inline.
 */
package com.garteren.android.payment.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Without a
 * value, paymentDate takes the current time at construction, and enums fall back to CHARGE or
 * UNKNOWN.
 */
data class PaymentTransactionDetails(
    @SerializedName("taxInvoiceRequestStatus") @JsonAdapter(TaxInvoiceStatusAdapter::class, nullSafe = true) val taxInvoiceRequestStatus: TaxInvoiceStatus? = null,
    @SerializedName("taxInvoiceRequestType") @JsonAdapter(TaxInvoiceRequestTypeAdapter::class, nullSafe = true) val taxInvoiceRequestType: TaxInvoiceRequestType? = null,
    @SerializedName("paymentId") val paymentId: String = "",
    @SerializedName("referencePaymentId") val referencePaymentId: String? = null,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("type") @JsonAdapter(PaymentTransactionTypeAdapter::class, nullSafe = true) val type: PaymentTransactionType = PaymentTransactionType.CHARGE,
    @SerializedName("merchant") @JsonAdapter(PaymentMerchantTypeAdapter::class, nullSafe = true) val merchant: PaymentMerchantType = PaymentMerchantType.UNKNOWN,
    @SerializedName("paymentDate") val paymentDate: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName("taxInvoiceDueDateTime") val taxInvoiceDueDateTime: ZonedDateTime? = null,
    @SerializedName("paymentMethod") val paymentMethod: String = "",
    @SerializedName("subTotalPrice") val subTotalPrice: Double = 0.0,
    @SerializedName("discountPrice") val discountPrice: Double = 0.0,
    @SerializedName("voucherCode") val voucherCode: String? = null,
    @SerializedName("detail") val detail: TransactionDetails = TransactionDetails(),
    @SerializedName("summary") val summary: TransactionSummary? = null,
    @SerializedName("abbDisplayStatus") @JsonAdapter(AbbDisplayStatusAdapter::class, nullSafe = true) val abbDisplayStatus: AbbDisplayStatus = AbbDisplayStatus.UNKNOWN,
) : Parcelable {
    override fun describeContents(): Int = 0

    @Suppress("ComplexCondition")
    override fun writeToParcel(parcel: Parcel, writeFlag: Int) {
        // A null enum writes only the flag 0. A present one writes 1 and then its name, and the
        // reader checks the flag before reading any string.
        if (taxInvoiceRequestStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(taxInvoiceRequestStatus.name)
        }

        if (taxInvoiceRequestType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(taxInvoiceRequestType.name)
        }

        parcel.writeString(paymentId)
        // referencePaymentId and voucherCode go in without a flag, because writeString accepts
        // null and readString gives null back.
        parcel.writeString(referencePaymentId)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(type.name)
        parcel.writeString(merchant.name)
        // writeSerializable also accepts the null taxInvoiceDueDateTime on the next line, so
        // neither date needs a flag.
        parcel.writeSerializable(paymentDate)
        parcel.writeSerializable(taxInvoiceDueDateTime)
        parcel.writeString(paymentMethod)
        parcel.writeDouble(subTotalPrice)
        parcel.writeDouble(discountPrice)
        parcel.writeString(voucherCode)
        // detail is never null, so it is written with no flag. Its fields sit inline at this
        // position, and they must be consumed before the summary flag is read.
        detail.writeToParcel(parcel, writeFlag)

        // summary uses the same 0/1 flag scheme as the nullable enums.
        if (summary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summary.writeToParcel(parcel, writeFlag)
        }

        parcel.writeString(abbDisplayStatus.name)
    }

    companion object CREATOR : Parcelable.Creator<PaymentTransactionDetails> {
        @Suppress("ComplexMethod")
        override fun createFromParcel(parcel: Parcel): PaymentTransactionDetails {
            // Each read mirrors one write above, in order. A readString()!! that gets null throws
            // NullPointerException, and valueOf throws IllegalArgumentException for a name it does
            // not know.
            val taxInvoiceRequestStatus = if (parcel.readInt() == 0) null else TaxInvoiceStatus.valueOf(parcel.readString()!!)
            val taxInvoiceRequestType = if (parcel.readInt() == 0) null else TaxInvoiceRequestType.valueOf(parcel.readString()!!)
            val paymentId = parcel.readString()!!
            val referencePaymentId = parcel.readString()
            val amount = parcel.readDouble()
            val currency = parcel.readString()!!
            val type = PaymentTransactionType.valueOf(parcel.readString()!!)
            val merchant = PaymentMerchantType.valueOf(parcel.readString()!!)
            val paymentDate = parcel.readSerializable() as ZonedDateTime
            // The cast is to a nullable type, so a date written as null comes back as null.
            val taxInvoiceDueDateTime = parcel.readSerializable() as ZonedDateTime?
            val paymentMethod = parcel.readString()!!
            val subTotalPrice = parcel.readDouble()
            val discountPrice = parcel.readDouble()
            val voucherCode = parcel.readString()
            val detail = TransactionDetails.CREATOR.createFromParcel(parcel)
            // A nonzero flag means a summary follows. Its fields are read inline right here, just
            // before the abbDisplayStatus name.
            val summary = if (parcel.readInt() != 0) TransactionSummary.CREATOR.createFromParcel(parcel) else null
            val abbDisplayStatus = AbbDisplayStatus.valueOf(parcel.readString()!!)

            return PaymentTransactionDetails(
                taxInvoiceRequestStatus,
                taxInvoiceRequestType,
                paymentId,
                referencePaymentId,
                amount,
                currency,
                type,
                merchant,
                paymentDate,
                taxInvoiceDueDateTime,
                paymentMethod,
                subTotalPrice,
                discountPrice,
                voucherCode,
                detail,
                summary,
                abbDisplayStatus,
            )
        }

        /**
         * Arrays start full of nulls and are filled by the Parcel machinery.
         */
        override fun newArray(size: Int): Array<PaymentTransactionDetails?> = arrayOfNulls(size)
    }
}
