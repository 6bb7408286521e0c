/*
 * Holds the localized text for a booking cancellation confirmation screen as thirteen strings,
 * each defaulting to empty so the object can be built with only some labels filled in. It is
 * passed through Android's Parcel mechanism: writeToParcel writes the strings in constructor
 * order, and ConfirmStringStateCreator rebuilds the object by reading them back by position. Both
 * lists must therefore keep the same order and length.
 */
package com.garteren.android.base.presentation.share.viewModel.model

import android.os.Parcel
import android.os.Parcelable

data class LocalizedBookingCancellationConfirmStringState(
    val bookingCancellationConfirmToolbarTitle: String = "",
    val bookingCancellationConfirmCancellationDetail: String = "",
    val bookingCancellationConfirmCancellationPaymentDetail: String = "",
    val bookingCancellationConfirmCancellationRentalPrice: String = "",
    val bookingCancellationConfirmCancellationRefundSummary: String = "",
    val bookingCancellationConfirmCancellationFee: String = "",
    val booingCancellationConfirmSubTotal: String = "",
    val bookingCancellationConfirmTotal: String = "",
    val bookingCancellationConfirmCancellation: String = "",
    val bookingCancellationConfirmButton: String = "",
    val bookingCancellationConfirmCancellationPolicy: String = "",
    val bookingCancellationConfirmThb: String = "",
    val bookingCancellationConfirmDays: String = ""
): Parcelable {
    /**
     * Zero means no special content, such as file descriptors, is written.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes each field as a bare string with no tag, so adding, removing or reordering a property
     * needs the same change in createFromParcel, or values shift into the wrong fields.
     */
    override fun writeToParcel(dst: Parcel, flags: Int) = with(dst) {
        writeString(bookingCancellationConfirmToolbarTitle)
        writeString(bookingCancellationConfirmCancellationDetail)
        writeString(bookingCancellationConfirmCancellationPaymentDetail)
        writeString(bookingCancellationConfirmCancellationRentalPrice)
        writeString(bookingCancellationConfirmCancellationRefundSummary)
        writeString(bookingCancellationConfirmCancellationFee)
        writeString(booingCancellationConfirmSubTotal)
        writeString(bookingCancellationConfirmTotal)
        writeString(bookingCancellationConfirmCancellation)
        writeString(bookingCancellationConfirmButton)
        writeString(bookingCancellationConfirmCancellationPolicy)
        writeString(bookingCancellationConfirmThb)
        writeString(bookingCancellationConfirmDays)

    }

    class ConfirmStringStateCreator : Parcelable.Creator<LocalizedBookingCancellationConfirmStringState> {

        /**
         * Reads the strings in the order writeToParcel wrote them and passes them to the
         * constructor by position. The non-null assertion throws if a null string is read, but the
         * writer only writes non-null properties.
         */
        override fun createFromParcel(src: Parcel) = LocalizedBookingCancellationConfirmStringState(
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,
            src.readString()!!,

            )

        /**
         * Returns an array of nulls of the requested size, which the platform fills when
         * unparcelling arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<LocalizedBookingCancellationConfirmStringState?>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocalizedBookingCancellationConfirmStringState> =
                ConfirmStringStateCreator()
        }
    }
