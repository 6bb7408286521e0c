/*
 * Carries the data sent to confirm a booking cancellation: when it happens, an optional return
 * address and an optional credit note request, mapped to JSON keys by Gson. It can also be passed
 * through a Parcel, where writeToParcel and Creator.createFromParcel must keep the same field
 * order and the same 1/0 presence flags.
 */
package com.garteren.android.rental.data.model.bookingCancellationConfirm

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody
import org.threeten.bp.ZonedDateTime
import com.google.gson.annotations.SerializedName
/**
 * The default for cancelDateTime, ZonedDateTime.now(), is evaluated each time the constructor runs
 * without that argument, using the system clock and default zone.
 */
data class RentalBookingCancellationConfirmRequest(
    @SerializedName(value = "cancelDateTime") private val cancelDateTime: ZonedDateTime = ZonedDateTime.now(),
    @SerializedName(value = "returnAddress") private val returnAddress: RentalBookingCancellationConfirmReturnAddress? = null,
    @SerializedName(value = "creditNoteRequest") private val creditNoteRequest: RequestTaxInvoiceBody? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RentalBookingCancellationConfirmRequest> = Creator()
    }

    class Creator : Parcelable.Creator<RentalBookingCancellationConfirmRequest> {

        /**
         * ZonedDateTime is written as a Serializable, so it is read back the same way and cast. If
         * the read order drifted from the write order, this cast would fail.
         */
        override fun createFromParcel(parcel: Parcel) = RentalBookingCancellationConfirmRequest(
            parcel.readSerializable() as ZonedDateTime,
            if (parcel.readInt() == 0) null else RentalBookingCancellationConfirmReturnAddress.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcelableCreator<RequestTaxInvoiceBody>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<RentalBookingCancellationConfirmRequest?>(size)

    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(cancelDateTime)
        // each optional value is preceded by 1 when present, 0 when null
        returnAddress?.let { returnAddress ->
            dest.writeInt(1)
            returnAddress.writeToParcel(dest, flags)
            return@let
        } ?: dest.writeInt(0)
        creditNoteRequest?.let { creditNoteRequest ->
            dest.writeInt(1)
            creditNoteRequest.writeToParcel(dest, flags)
            return@let
        } ?: dest.writeInt(0)
    }
}
