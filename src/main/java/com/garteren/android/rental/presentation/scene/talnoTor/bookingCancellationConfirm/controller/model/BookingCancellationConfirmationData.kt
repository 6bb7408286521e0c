/*
 * Holds the booking, refund fee, cancellation document, cancellation date, tax-invoice choice,
 * voucher code and time string for a cancellation confirmation, and parcels them by hand.
 * writeToParcel puts each nested object straight into the same parcel. The creator reads
 * everything back in exactly that order, so the write list and the read list must stay in step
 * field for field.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.controller.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import com.garteren.android.rental.data.model.bookings.RentalBooking
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreement
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.model.RentalBookingCancellationRefundFee

import org.threeten.bp.ZonedDateTime

/**
 * Every field has a default, so the no-argument form builds a complete value. cancellationDate
 * defaults to ZonedDateTime.now(), so two default instances made at different moments are not
 * equal.
 */
data class BookingCancellationConfirmationData(
    val booking: RentalBooking = RentalBooking(),
    val refundFee: RentalBookingCancellationRefundFee = RentalBookingCancellationRefundFee(),
    val cancellationDocument: RentalBookingAgreement = RentalBookingAgreement(),
    val cancellationDate: ZonedDateTime = ZonedDateTime.now(),
    val requestTaxInvoice: Boolean = false,
    val voucherCode: String = "",
    val cancellationTime: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nested objects are written inline, with no class name or null marker. That is why
            // the creator calls each type's creator directly instead of readParcelable.
            booking.writeToParcel(parcel, flags)
            refundFee.writeToParcel(parcel, flags)
            cancellationDocument.writeToParcel(parcel, flags)
            writeSerializable(cancellationDate)
            // True is written as 1 and decoded by readInt() != 0, so any non-zero int reads back
            // as true.
            writeInt(if (requestTaxInvoice) 1 else 0)
            writeString(voucherCode)
            writeString(cancellationTime)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCancellationConfirmationData> = BookingCancellationConfirmationDataCreator()
    }

    class BookingCancellationConfirmationDataCreator : Parcelable.Creator<BookingCancellationConfirmationData> {
        override fun createFromParcel(parcel: Parcel): BookingCancellationConfirmationData =
            with(parcel) {
                // Arguments are positional and follow the write order. The readString()!! calls
                // depend on the two string fields being non-null when written, which their types
                // guarantee.
                BookingCancellationConfirmationData(
                    RentalBooking.CREATOR.createFromParcel(this),
                    parcelableCreator<RentalBookingCancellationRefundFee>().createFromParcel(this),
                    parcelableCreator<RentalBookingAgreement>().createFromParcel(this),
                    readSerializable() as ZonedDateTime,
                    readInt() != 0,
                    readString()!!,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<BookingCancellationConfirmationData?> {
            return arrayOfNulls(size)
        }
    }
}
